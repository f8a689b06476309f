/*
 * Fills CompanyDetailModel's injected Application field from a provider; injectMembers asks the
 * provider on every call, and the static injectMApplication lets the factory reuse the same
 * assignment.
 */
package com.soldalix.job.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyDetailModel_MembersInjector implements MembersInjector<CompanyDetailModel> {
  private final Provider<Application> mApplicationProvider;

  public CompanyDetailModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompanyDetailModel> create(
      Provider<Application> mApplicationProvider) {
    return new CompanyDetailModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(CompanyDetailModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class sits in the
   * model's package.
   */
  public static void injectMApplication(CompanyDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
