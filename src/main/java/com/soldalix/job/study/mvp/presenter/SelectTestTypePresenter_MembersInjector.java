/*
 * Fills the three injected fields of an existing SelectTestTypePresenter from Dagger providers.
 * create builds an injector that holds the providers. injectMembers asks each provider for a value
 * at call time and passes it to the matching static setter, which writes the field directly. The
 * static setters can also be called on their own, so code that constructs the presenter can set
 * each field without an injector instance.
 */
package com.soldalix.job.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectTestTypePresenter_MembersInjector
    implements MembersInjector<SelectTestTypePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The providers are stored, not resolved, so each injectMembers call asks them again; whether
   * that returns a new or a shared object depends on the provider.
   */
  public SelectTestTypePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectTestTypePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectTestTypePresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectTestTypePresenter instance) {
    // The fields are set in a fixed order: error handler, app manager, then application. No setter
    // reads another field, so the order only decides which provider is asked first.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(SelectTestTypePresenter instance,
      RxErrorHandler mErrorHandler) {
    // Assigns the package-visible field directly, which is why this class has to stay in the
    // presenter's package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(SelectTestTypePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(SelectTestTypePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
