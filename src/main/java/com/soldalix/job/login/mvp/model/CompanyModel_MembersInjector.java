/*
 * Sets CompanyModel's package-visible mApplication field from a provider, either on an existing
 * instance or through the static helper that the factory calls.
 */
package com.soldalix.job.login.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyModel_MembersInjector implements MembersInjector<CompanyModel> {
  private final Provider<Application> mApplicationProvider;

  public CompanyModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompanyModel> create(Provider<Application> mApplicationProvider) {
    return new CompanyModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(CompanyModel instance) {
    // Takes a value from the provider on each call, so a later injection may replace the stored
    // Application.
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so this class must share CompanyModel's package; a null argument is
   * stored unchanged.
   */
  public static void injectMApplication(CompanyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
