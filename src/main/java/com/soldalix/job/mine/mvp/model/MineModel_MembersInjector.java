/*
 * Sets the Application field on an existing MineModel, asking the provider again on each
 * injectMembers call.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineModel_MembersInjector implements MembersInjector<MineModel> {
  private final Provider<Application> mApplicationProvider;

  public MineModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineModel> create(Provider<Application> mApplicationProvider) {
    return new MineModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(MineModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment that needs mApplication to remain package-private in this package, since a
   * private field breaks it.
   */
  public static void injectMApplication(MineModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
