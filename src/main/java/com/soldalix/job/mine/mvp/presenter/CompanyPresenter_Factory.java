/*
 * Supplies CompanyPresenter objects to Dagger. get() first constructs the presenter from the model
 * and view providers. It then hands it to CompanyPresenter_MembersInjector's static setters for
 * the error handler, app manager and Application. requestData needs the error handler for its
 * subscriber, so the presenter is complete only after this second step. Each get() queries all
 * five providers again.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.mine.mvp.contract.CompanyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class CompanyPresenter_Factory implements Factory<CompanyPresenter> {
  /**
   * The model and view providers cover the constructor; the last three cover field injection
   * afterwards.
   */
  private final Provider<CompanyContract.Model> modelProvider;

  private final Provider<CompanyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyPresenter_Factory(Provider<CompanyContract.Model> modelProvider,
      Provider<CompanyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyPresenter get() {
    // The object must exist before its fields can be written, which fixes this order.
    CompanyPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CompanyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompanyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CompanyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Creates the factory from the five providers without resolving any of them.
   */
  public static CompanyPresenter_Factory create(Provider<CompanyContract.Model> modelProvider,
      Provider<CompanyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Returns a presenter whose error handler, app manager and Application are still null; only
   * get() fills them.
   */
  public static CompanyPresenter newInstance(CompanyContract.Model model,
      CompanyContract.View rootView) {
    return new CompanyPresenter(model, rootView);
  }
}
