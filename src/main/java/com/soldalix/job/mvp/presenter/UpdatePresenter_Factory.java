/*
 * Supplies ready-to-use UpdatePresenter objects to dependency injection. get() builds the
 * presenter from a model and view taken from their providers, then sets its error handler, app
 * manager and application fields through the static setters of UpdatePresenter_MembersInjector.
 * Every get() call asks all five providers again, so whether objects are shared between presenters
 * depends on those providers.
 */
package com.soldalix.job.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.mvp.contract.UpdateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdatePresenter_Factory implements Factory<UpdatePresenter> {
  private final Provider<UpdateContract.Model> modelProvider;

  private final Provider<UpdateContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdatePresenter_Factory(
      Provider<UpdateContract.Model> modelProvider,
      Provider<UpdateContract.View> rootViewProvider,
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
  public UpdatePresenter get() {
    // The constructor runs before the three fields below are set, so UpdatePresenter's constructor
    // cannot use mErrorHandler, mAppManager or mApplication.
    UpdatePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    UpdatePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UpdatePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    UpdatePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public static UpdatePresenter_Factory create(
      Provider<UpdateContract.Model> modelProvider,
      Provider<UpdateContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdatePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Passes only the constructor arguments, so callers that skip get() must inject the three fields
   * themselves.
   */
  public static UpdatePresenter newInstance(UpdateContract.Model model, UpdateContract.View rootView) {
    return new UpdatePresenter(model, rootView);
  }
}
