/*
 * Builds OnlineResumePresenter instances from five Dagger providers. get constructs the presenter
 * with the model and view. It then sets the error handler, app manager and application through
 * OnlineResumePresenter_MembersInjector's static setters. The presenter is only ready for its
 * request methods once all three setters have run.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.mine.mvp.contract.OnlineResumeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OnlineResumePresenter_Factory implements Factory<OnlineResumePresenter> {
  private final Provider<OnlineResumeContract.Model> modelProvider;

  private final Provider<OnlineResumeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public OnlineResumePresenter_Factory(
      Provider<OnlineResumeContract.Model> modelProvider,
      Provider<OnlineResumeContract.View> rootViewProvider,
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
  public OnlineResumePresenter get() {
    // Creating the object comes first because the setters below need an instance to write into.
    // Skipping them would leave the subscribers without an error handler.
    OnlineResumePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    OnlineResumePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OnlineResumePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    OnlineResumePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers and returns a new factory. Nothing is resolved until get.
   */
  public static OnlineResumePresenter_Factory create(
      Provider<OnlineResumeContract.Model> modelProvider,
      Provider<OnlineResumeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new OnlineResumePresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. The caller must apply the injector setters itself before using the
   * presenter.
   */
  public static OnlineResumePresenter newInstance(
      OnlineResumeContract.Model model, OnlineResumeContract.View rootView) {
    return new OnlineResumePresenter(model, rootView);
  }
}
