/*
 * Writes the Application into a HistoryCategoryExamModel's package-private field. The instance
 * method reads the provider on every call, and the static variant takes the value directly; the
 * factory calls the static variant right after construction.
 */
package com.soldalix.job.study.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryCategoryExamModel_MembersInjector
    implements MembersInjector<HistoryCategoryExamModel> {
  private final Provider<Application> mApplicationProvider;

  public HistoryCategoryExamModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HistoryCategoryExamModel> create(
      Provider<Application> mApplicationProvider) {
    return new HistoryCategoryExamModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(HistoryCategoryExamModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; null is stored as given.
   */
  public static void injectMApplication(
      HistoryCategoryExamModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
