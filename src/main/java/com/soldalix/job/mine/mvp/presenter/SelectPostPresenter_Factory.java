/*
 * Creates SelectPostPresenter objects for Dagger. The constructor takes the model and view, then
 * three fields are filled through the static setters of SelectPostPresenter_MembersInjector. The
 * five providers are stored once when the factory is built and queried on each get, so every call
 * returns a separate presenter.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.mine.mvp.contract.SelectPostContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectPostPresenter_Factory
    implements Factory<SelectPostPresenter> {
  private final Provider<SelectPostContract.Model> modelProvider;

  private final Provider<SelectPostContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectPostPresenter_Factory(
      Provider<SelectPostContract.Model> modelProvider,
      Provider<SelectPostContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * newInstance must come first; the three inject calls write separate fields and could run in any
   * order. If a provider throws, the rest are skipped and no presenter is returned.
   */
  @Override
  public SelectPostPresenter get() {
    SelectPostPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SelectPostPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SelectPostPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SelectPostPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the constructor, taking the same five providers in the same
   * order.
   */
  public static SelectPostPresenter_Factory create(
      Provider<SelectPostContract.Model> modelProvider,
      Provider<SelectPostContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectPostPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Runs only the constructor, leaving mErrorHandler, mAppManager and mApplication null until a
   * caller injects them.
   */
  public static SelectPostPresenter newInstance(
      SelectPostContract.Model model, SelectPostContract.View rootView) {
    return new SelectPostPresenter(model, rootView);
  }
}
