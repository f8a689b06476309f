/*
 * Fills the three @Inject fields of an AnswerQuestionPresenter that already exists. injectMembers
 * takes one value from each Provider and passes it to a static setter, and
 * AnswerQuestionPresenter_Factory reuses those setters right after construction. The setters write
 * fields that have package access, so this class has to stay in the presenter's package.
 */
package com.soldalix.job.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnswerQuestionPresenter_MembersInjector implements MembersInjector<AnswerQuestionPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AnswerQuestionPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AnswerQuestionPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AnswerQuestionPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AnswerQuestionPresenter instance) {
    // Each call asks every provider again, so a provider that is not scoped can supply new objects
    // each time the instance is injected.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(AnswerQuestionPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The value is assigned straight to the field with no null check, so a null from the provider
    // is stored as it is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(AnswerQuestionPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(AnswerQuestionPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
