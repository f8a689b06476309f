/*
 * Fills the three @Inject fields of CompanyMessagePresenter: the error handler, the app manager
 * and the Application. The instance method injectMembers reads each stored provider once and
 * passes the value to a static setter. The factory calls the same static setters directly after it
 * constructs a presenter, so field assignment follows one path both ways.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CompanyMessagePresenter_MembersInjector implements MembersInjector<CompanyMessagePresenter> {
  // Kept only so injectMembers can ask for a fresh value on each call; create() builds the
  // injector from these three providers.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyMessagePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompanyMessagePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyMessagePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Each of the three providers is queried exactly once per call, and no setter depends on
  // another, so their order has no effect.
  @Override
  public void injectMembers(CompanyMessagePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // A direct field write with no check; passing null leaves the field null, which the presenter's
  // own teardown also does.
  public static void injectMErrorHandler(CompanyMessagePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(CompanyMessagePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(CompanyMessagePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
