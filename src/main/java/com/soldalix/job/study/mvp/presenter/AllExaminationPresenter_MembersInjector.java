/*
 * Fills the three @Inject fields of an AllExaminationPresenter that already exists. injectMembers
 * pulls one value from each Provider and hands it to a static setter, and
 * AllExaminationPresenter_Factory also calls those setters directly after construction. The
 * setters assign fields that have package access, so this class has to stay in the presenter's
 * package.
 */
package com.soldalix.job.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllExaminationPresenter_MembersInjector implements MembersInjector<AllExaminationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AllExaminationPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AllExaminationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AllExaminationPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AllExaminationPresenter instance) {
    // Each call asks every provider again, so a provider that is not scoped can supply new objects
    // each time the instance is injected.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(AllExaminationPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The value is assigned straight to the field with no null check, so a null from the provider
    // is stored as it is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(AllExaminationPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(AllExaminationPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
