/*
 * Sets UpdateModel's injected Application field, pulling a fresh value from the provider in
 * injectMembers and sharing the assignment with the factory through the static injectMApplication.
 */
package com.soldalix.job.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateModel_MembersInjector implements MembersInjector<UpdateModel> {
  private final Provider<Application> mApplicationProvider;

  public UpdateModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UpdateModel> create(Provider<Application> mApplicationProvider) {
    return new UpdateModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(UpdateModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write into a package-private member, valid only from the same package.
   */
  public static void injectMApplication(UpdateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
