/*
 * Writes the Application field of an already constructed OnlineResumeModel, reading the provider
 * again on every injectMembers call.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineResumeModel_MembersInjector implements MembersInjector<OnlineResumeModel> {
  private final Provider<Application> mApplicationProvider;

  public OnlineResumeModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OnlineResumeModel> create(
      Provider<Application> mApplicationProvider) {
    return new OnlineResumeModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(OnlineResumeModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the field directly, which compiles only while mApplication is package-private and this
   * class shares its package.
   */
  public static void injectMApplication(OnlineResumeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
