/*
 * Sets the three injected fields of FeedbackPresenter (RxErrorHandler, AppManager and Application)
 * on an already-built instance. Dagger Provider objects are stored once at construction. Each
 * injectMembers call pulls a fresh value from each provider and hands it to the matching static
 * setter. The setters are also public and static, so a factory can fill the fields right after
 * calling the presenter's constructor without creating an injector object.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public FeedbackPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FeedbackPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new FeedbackPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Asks each provider for its value on every call. A provider that is not scoped may therefore
   * return a new object each time an instance is injected.
   */
  @Override
  public void injectMembers(FeedbackPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter. The presenter's field must stay
   * visible to this package, so making it private would break compilation here.
   */
  public static void injectMErrorHandler(
      FeedbackPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(FeedbackPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(FeedbackPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
