/*
 * Creates CompanyPreviewPresenter objects for Dagger. get() constructs the presenter from the
 * model and view providers. It then sets the error handler, app manager and Application via
 * CompanyPreviewPresenter_MembersInjector's static setters. The presenter's error paths call
 * super.onError, which uses that handler, so a presenter built without this second step has a null
 * handler. Every call to get() asks all five providers again.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.mine.mvp.contract.CompanyPreviewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class CompanyPreviewPresenter_Factory implements Factory<CompanyPreviewPresenter> {
  /**
   * The first two providers supply the constructor; the last three supply the fields assigned
   * after it returns.
   */
  private final Provider<CompanyPreviewContract.Model> modelProvider;

  private final Provider<CompanyPreviewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyPreviewPresenter_Factory(Provider<CompanyPreviewContract.Model> modelProvider,
      Provider<CompanyPreviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyPreviewPresenter get() {
    // The constructor runs before the setters because the setters write into the existing
    // instance.
    CompanyPreviewPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CompanyPreviewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompanyPreviewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CompanyPreviewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creation point that only stores the five providers; none is resolved until get().
   */
  public static CompanyPreviewPresenter_Factory create(
      Provider<CompanyPreviewContract.Model> modelProvider,
      Provider<CompanyPreviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyPreviewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Constructs the presenter without field injection, leaving the error handler, app manager and
   * Application null until set separately.
   */
  public static CompanyPreviewPresenter newInstance(CompanyPreviewContract.Model model,
      CompanyPreviewContract.View rootView) {
    return new CompanyPreviewPresenter(model, rootView);
  }
}
