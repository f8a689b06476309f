/*
 * Sets the package-private mApplication field of an AnswerQuestionModel. injectMembers reads the
 * provider on every call, while the static injectMApplication takes the value directly and is what
 * the factory uses.
 */
package com.soldalix.job.study.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerQuestionModel_MembersInjector
    implements MembersInjector<AnswerQuestionModel> {
  private final Provider<Application> mApplicationProvider;

  public AnswerQuestionModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AnswerQuestionModel> create(
      Provider<Application> mApplicationProvider) {
    return new AnswerQuestionModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(AnswerQuestionModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores whatever value it is given, a null Application included.
   */
  public static void injectMApplication(AnswerQuestionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
