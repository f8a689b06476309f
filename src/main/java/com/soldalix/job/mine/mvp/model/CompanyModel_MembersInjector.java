/*
 * Assigns CompanyModel's package-visible mApplication from a provider, either through
 * injectMembers or the static helper the factory calls.
 */
package com.soldalix.job.mine.mvp.model;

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
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, possible only because this class is in the same package as CompanyModel.
   */
  public static void injectMApplication(CompanyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
