/*
 * Builds a fully wired presenter on each get() call. It asks the model and view providers for the
 * constructor arguments, then fills the three injected fields through the members injector's
 * static setters, in the order error handler, app manager, application. The providers are stored
 * rather than their values, so each get() queries them again, and whether instances are shared
 * depends on how those providers are scoped.
 */
package com.soldalix.job.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.login.mvp.contract.CompanyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyPresenter_Factory implements Factory<CompanyPresenter> {
  private final Provider<CompanyContract.Model> modelProvider;

  private final Provider<CompanyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyPresenter_Factory(
      Provider<CompanyContract.Model> modelProvider,
      Provider<CompanyContract.View> rootViewProvider,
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
  public CompanyPresenter get() {
    // The fields can only be set once the instance exists, so construction comes before the three
    // setter calls.
    CompanyPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CompanyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompanyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CompanyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompanyPresenter_Factory create(
      Provider<CompanyContract.Model> modelProvider,
      Provider<CompanyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Constructs without any field injection. A caller using this directly must set the three fields
  // itself, for example through CompanyPresenter_MembersInjector, before issuing requests.
  public static CompanyPresenter newInstance(CompanyContract.Model model,
      CompanyContract.View rootView) {
    return new CompanyPresenter(model, rootView);
  }
}
