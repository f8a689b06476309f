/*
 * Injects the error handler, app manager and application fields of a StudyPresenter that has
 * already been built. injectMembers resolves each stored provider when it is called and delegates
 * to one static setter per field. StudyPresenter_Factory calls those setters directly after
 * construction. The setters write package-visible fields, so this class has to share
 * StudyPresenter's package.
 */
package com.soldalix.job.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyPresenter_MembersInjector implements MembersInjector<StudyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyPresenter instance) {
    // Providers are resolved here, at injection time, not when the injector is built, so a
    // provider that throws only fails once a presenter is injected.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(StudyPresenter instance, RxErrorHandler mErrorHandler) {
    // Overwrites any earlier value, so calling injectMembers twice replaces all three fields with
    // newly resolved ones.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(StudyPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(StudyPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
