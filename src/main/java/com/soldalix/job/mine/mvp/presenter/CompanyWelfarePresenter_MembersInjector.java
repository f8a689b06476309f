/*
 * Fills the three @Inject fields of an existing CompanyWelfarePresenter: the error handler used by
 * its subscribers, the app manager and the application. injectMembers draws one value from each
 * stored provider and passes it to the matching static setter. The factory calls those static
 * setters itself after construction. Values are stored without checks, and the presenter's
 * onDestroy later sets the same fields back to null.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class CompanyWelfarePresenter_MembersInjector implements MembersInjector<CompanyWelfarePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyWelfarePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompanyWelfarePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyWelfarePresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * None of the three values depends on another, so the order here has no effect on the result.
   */
  @Override
  public void injectMembers(CompanyWelfarePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Works because the presenter declares the field without an access modifier, making it reachable
   * from this package.
   */
  public static void injectMErrorHandler(
      CompanyWelfarePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(CompanyWelfarePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      CompanyWelfarePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
