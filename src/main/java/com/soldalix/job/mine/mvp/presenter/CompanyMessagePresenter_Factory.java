/*
 * Builds CompanyMessagePresenter objects for Dagger. The constructor only stores five providers.
 * get() takes the model and view from the first two providers and constructs the presenter. It
 * then takes the error handler, app manager and Application from the other three and assigns them
 * through the members-injector's static setters. Because those three fields are set after the
 * constructor returns, the presenter's constructor cannot use them. Each get() asks every provider
 * again, so whether objects are shared depends on the providers given to create().
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.mine.mvp.contract.CompanyMessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class CompanyMessagePresenter_Factory implements Factory<CompanyMessagePresenter> {
  /**
   * The model and view providers feed the constructor; the three providers after them feed field
   * assignment once the object exists.
   */
  private final Provider<CompanyMessageContract.Model> modelProvider;

  private final Provider<CompanyMessageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyMessagePresenter_Factory(Provider<CompanyMessageContract.Model> modelProvider,
      Provider<CompanyMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyMessagePresenter get() {
    // Construction must come first, because the field setters below need an existing instance to
    // write into.
    CompanyMessagePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each provider is asked once per get() call, so a scoped provider returns the same handler
    // every time while an unscoped one may not.
    CompanyMessagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompanyMessagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CompanyMessagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get() is called.
   */
  public static CompanyMessagePresenter_Factory create(
      Provider<CompanyMessageContract.Model> modelProvider,
      Provider<CompanyMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyMessagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * A plain constructor call with no field assignment, so a presenter obtained this way has a null
   * error handler, app manager and Application until they are set separately.
   */
  public static CompanyMessagePresenter newInstance(CompanyMessageContract.Model model,
      CompanyMessageContract.View rootView) {
    return new CompanyMessagePresenter(model, rootView);
  }
}
