/*
 * Builds ManageOpinionPresenter instances for Dagger from five providers. The model and view are
 * passed to the constructor. The error handler, app manager and application are then set through
 * the static setters of ManageOpinionPresenter_MembersInjector. Each get call therefore yields a
 * fully injected presenter. Whether the same instance is reused is decided by whoever wraps this
 * factory, not here.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.mine.mvp.contract.ManageOpinionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ManageOpinionPresenter_Factory implements Factory<ManageOpinionPresenter> {
  private final Provider<ManageOpinionContract.Model> modelProvider;

  private final Provider<ManageOpinionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ManageOpinionPresenter_Factory(
      Provider<ManageOpinionContract.Model> modelProvider,
      Provider<ManageOpinionContract.View> rootViewProvider,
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
  public ManageOpinionPresenter get() {
    // Construction must come before the three setter calls, because the setters write into the
    // object returned by newInstance. Until they run, those fields are null.
    ManageOpinionPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ManageOpinionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ManageOpinionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ManageOpinionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers. No provider is queried until get is called.
   */
  public static ManageOpinionPresenter_Factory create(
      Provider<ManageOpinionContract.Model> modelProvider,
      Provider<ManageOpinionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ManageOpinionPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Constructs the presenter with only its constructor dependencies. A caller using this directly
   * must also run the injector setters, or the error handler stays null and the request methods
   * will fail.
   */
  public static ManageOpinionPresenter newInstance(
      ManageOpinionContract.Model model, ManageOpinionContract.View rootView) {
    return new ManageOpinionPresenter(model, rootView);
  }
}
