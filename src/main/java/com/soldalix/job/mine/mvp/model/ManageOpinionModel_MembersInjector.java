/*
 * Writes the Application field of an already constructed ManageOpinionModel, taking a fresh value
 * from the provider on each injectMembers call.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageOpinionModel_MembersInjector implements MembersInjector<ManageOpinionModel> {
  private final Provider<Application> mApplicationProvider;

  public ManageOpinionModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ManageOpinionModel> create(
      Provider<Application> mApplicationProvider) {
    return new ManageOpinionModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(ManageOpinionModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly. This compiles only because mApplication is package-private in the
   * same package, so a private field would break it.
   */
  public static void injectMApplication(ManageOpinionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
