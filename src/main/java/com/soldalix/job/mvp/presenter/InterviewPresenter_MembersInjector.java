/*
 * Sets the three @Inject fields of InterviewPresenter on an existing instance. injectMembers takes
 * one value from each stored provider and passes it to a static helper, which assigns the field
 * directly. This needs the fields to be non-private and this class to share the presenter's
 * package. InterviewPresenter_Factory also calls the static helpers and passes values from its own
 * providers.
 */
package com.soldalix.job.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class InterviewPresenter_MembersInjector
    implements MembersInjector<InterviewPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public InterviewPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InterviewPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new InterviewPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InterviewPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  
  // Replaces whatever the field held, and stores null if null is passed.
  public static void injectMErrorHandler(InterviewPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  
  public static void injectMAppManager(InterviewPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  
  public static void injectMApplication(InterviewPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
