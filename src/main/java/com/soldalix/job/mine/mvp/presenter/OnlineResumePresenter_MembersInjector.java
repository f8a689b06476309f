/*
 * Sets the three injected fields of OnlineResumePresenter (RxErrorHandler, AppManager and
 * Application) on an existing instance. One Provider is kept per field. injectMembers reads each
 * provider and assigns the value through a public static setter. OnlineResumePresenter_Factory
 * calls these setters directly after construction, so both creation paths leave the same fields
 * set.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OnlineResumePresenter_MembersInjector implements MembersInjector<OnlineResumePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public OnlineResumePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OnlineResumePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new OnlineResumePresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Reads all three providers on every call and assigns in a fixed order. A provider that is not
   * scoped may supply a different object each time.
   */
  @Override
  public void injectMembers(OnlineResumePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight to the presenter's field, which therefore must stay accessible from this
   * package. No null check is made on the supplied value.
   */
  public static void injectMErrorHandler(
      OnlineResumePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(OnlineResumePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(OnlineResumePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
