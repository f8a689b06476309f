/*
 * Fills CompanyNameInputModel's package-private mApplication from a provider. injectMembers takes
 * a value from the provider on every call, and the static injectMApplication is the same single
 * assignment the factory performs after construction.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyNameInputModel_MembersInjector
    implements MembersInjector<CompanyNameInputModel> {
  private final Provider<Application> mApplicationProvider;

  public CompanyNameInputModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompanyNameInputModel> create(
      Provider<Application> mApplicationProvider) {
    return new CompanyNameInputModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(CompanyNameInputModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Relies on sharing the model's package, since the target field has no access modifier.
   */
  public static void injectMApplication(CompanyNameInputModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
