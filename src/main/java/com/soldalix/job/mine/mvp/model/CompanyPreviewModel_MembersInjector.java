/*
 * Sets CompanyPreviewModel's package-visible mApplication from a provider. injectMembers draws a
 * value on each call, and the static injectMApplication is the assignment the factory reuses after
 * construction.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyPreviewModel_MembersInjector
    implements MembersInjector<CompanyPreviewModel> {
  private final Provider<Application> mApplicationProvider;

  public CompanyPreviewModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompanyPreviewModel> create(
      Provider<Application> mApplicationProvider) {
    return new CompanyPreviewModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(CompanyPreviewModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write, which works only from inside the model's package.
   */
  public static void injectMApplication(CompanyPreviewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
