/*
 * Injects the Application into an ExamResSettingModel's package-private field. injectMembers pulls
 * the value from its provider each time it runs, and the static injectMApplication accepts the
 * value directly for use by the factory.
 */
package com.soldalix.job.study.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamResSettingModel_MembersInjector
    implements MembersInjector<ExamResSettingModel> {
  private final Provider<Application> mApplicationProvider;

  public ExamResSettingModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExamResSettingModel> create(
      Provider<Application> mApplicationProvider) {
    return new ExamResSettingModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(ExamResSettingModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write with no checks; a null argument is stored as null.
   */
  public static void injectMApplication(ExamResSettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
