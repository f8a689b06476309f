/*
 * Sets the error handler, app manager and Application on a CompanyNameInputPresenter.
 * injectMembers draws one value from each stored provider and routes it through the matching
 * static setter. The factory calls those setters itself right after construction, so the same
 * three field writes happen whichever path builds the presenter.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CompanyNameInputPresenter_MembersInjector implements MembersInjector<CompanyNameInputPresenter> {
  // Stored so that each injectMembers call can obtain current values; create() is the static way
  // to build the injector from them.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyNameInputPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompanyNameInputPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyNameInputPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // One provider call per field per invocation; the three writes are independent, so reordering
  // them changes nothing.
  @Override
  public void injectMembers(CompanyNameInputPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the field directly with no check; a null argument simply leaves the field null.
  public static void injectMErrorHandler(CompanyNameInputPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(CompanyNameInputPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(CompanyNameInputPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
