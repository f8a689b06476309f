/*
 * Builds InterviewPresenter objects for Dagger in two steps. The constructor receives a model and
 * a view from their providers, then get() sets the error handler, app manager and application
 * fields through the static helpers of InterviewPresenter_MembersInjector. All five providers are
 * read again on each get(), so each call returns a newly built presenter. The static create method
 * wraps five providers in a new factory, and newInstance does bare construction with no field
 * injection.
 */
package com.soldalix.job.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.mvp.contract.InterviewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InterviewPresenter_Factory implements Factory<InterviewPresenter> {
  /**
   * Providers are stored unread; values are fetched only inside get().
   */
  private final Provider<InterviewContract.Model> modelProvider;

  private final Provider<InterviewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public InterviewPresenter_Factory(
      Provider<InterviewContract.Model> modelProvider,
      Provider<InterviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InterviewPresenter get() {
    // The instance must exist before its fields can be set, so its three injected fields are null
    // until the following lines run.
    InterviewPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    InterviewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InterviewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    InterviewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InterviewPresenter_Factory create(
      Provider<InterviewContract.Model> modelProvider,
      Provider<InterviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new InterviewPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Returns a presenter whose injected fields are still null.
   */
  public static InterviewPresenter newInstance(
      InterviewContract.Model model, InterviewContract.View rootView) {
    return new InterviewPresenter(model, rootView);
  }
}
