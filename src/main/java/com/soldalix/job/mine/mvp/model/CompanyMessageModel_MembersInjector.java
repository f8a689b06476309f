/*
 * Sets CompanyMessageModel's package-private mApplication from a provider. injectMembers fetches a
 * fresh value on each call, and the static injectMApplication is the plain assignment the factory
 * reuses.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyMessageModel_MembersInjector
    implements MembersInjector<CompanyMessageModel> {
  private final Provider<Application> mApplicationProvider;

  public CompanyMessageModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompanyMessageModel> create(
      Provider<Application> mApplicationProvider) {
    return new CompanyMessageModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(CompanyMessageModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns directly to the field, which requires this class to share the model's package.
   */
  public static void injectMApplication(CompanyMessageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
