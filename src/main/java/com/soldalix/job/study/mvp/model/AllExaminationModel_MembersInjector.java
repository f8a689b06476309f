/*
 * Fills the package-private mApplication field of an existing AllExaminationModel from a provider.
 * This happens either through injectMembers or through the static injectMApplication, which the
 * factory calls directly.
 */
package com.soldalix.job.study.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllExaminationModel_MembersInjector
    implements MembersInjector<AllExaminationModel> {
  private final Provider<Application> mApplicationProvider;

  public AllExaminationModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AllExaminationModel> create(
      Provider<Application> mApplicationProvider) {
    return new AllExaminationModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(AllExaminationModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static, so the factory can set the field without building an injector; it writes the field
   * directly.
   */
  public static void injectMApplication(AllExaminationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
