/*
 * Sets the Application field of PositionDetailsModel: injectMembers reads the held provider and
 * delegates to the static injectMApplication, which the factory also calls directly after
 * construction.
 */
package com.soldalix.job.home.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PositionDetailsModel_MembersInjector implements MembersInjector<PositionDetailsModel> {
  private final Provider<Application> mApplicationProvider;

  public PositionDetailsModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PositionDetailsModel> create(Provider<Application> mApplicationProvider) {
    return new PositionDetailsModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(PositionDetailsModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(PositionDetailsModel instance, Application mApplication) {
    // Direct assignment to a package-private field, which requires this injector to live in the
    // model's package.
    instance.mApplication = mApplication;
  }
}
