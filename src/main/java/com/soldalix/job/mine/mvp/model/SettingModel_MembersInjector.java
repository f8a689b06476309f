/*
 * Sets the injected Application field on SettingModel, either through injectMembers using the
 * stored provider or through the static helper that the factory calls.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingModel_MembersInjector implements MembersInjector<SettingModel> {
  private final Provider<Application> mApplicationProvider;

  public SettingModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SettingModel> create(Provider<Application> mApplicationProvider) {
    return new SettingModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(SettingModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mApplication must stay visible within this package.
   */
  public static void injectMApplication(SettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
