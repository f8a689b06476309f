/*
 * Injects the Application into a HistoryExamModel's package-private field. injectMembers reads the
 * provider each time, and the static injectMApplication takes the value directly for the factory's
 * use.
 */
package com.soldalix.job.study.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryExamModel_MembersInjector implements MembersInjector<HistoryExamModel> {
  private final Provider<Application> mApplicationProvider;

  public HistoryExamModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HistoryExamModel> create(
      Provider<Application> mApplicationProvider) {
    return new HistoryExamModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(HistoryExamModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly; a null Application is kept as null.
   */
  public static void injectMApplication(HistoryExamModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
