/*
 * Builds CandidatesPresenter in two steps: the constructor receives the model and view, then the
 * error handler, app manager and application are assigned through the static helpers of
 * CandidatesPresenter_MembersInjector. Providers are held instead of values, so each get() asks
 * every provider afresh and returns a new presenter.
 */
package com.soldalix.job.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.login.mvp.contract.CandidatesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CandidatesPresenter_Factory implements Factory<CandidatesPresenter> {
  private final Provider<CandidatesContract.Model> modelProvider;

  private final Provider<CandidatesContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CandidatesPresenter_Factory(
      Provider<CandidatesContract.Model> modelProvider,
      Provider<CandidatesContract.View> rootViewProvider,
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
  public CandidatesPresenter get() {
    // Construction must come first because the three fields can only be set on an existing
    // instance; they are null until the following lines run.
    CandidatesPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CandidatesPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CandidatesPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CandidatesPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CandidatesPresenter_Factory create(
      Provider<CandidatesContract.Model> modelProvider,
      Provider<CandidatesContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CandidatesPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * On its own this skips field injection, leaving mErrorHandler, mAppManager and mApplication
   * null until they are injected separately.
   */
  public static CandidatesPresenter newInstance(
      CandidatesContract.Model model, CandidatesContract.View rootView) {
    return new CandidatesPresenter(model, rootView);
  }
}
