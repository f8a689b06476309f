/*
 * Sets CandidatesPresenter's three injected fields on an instance that already exists.
 * injectMembers fetches each value from its provider and assigns it, and each static inject method
 * performs one assignment and is also called by CandidatesPresenter_Factory. Writing the fields
 * directly works only because they have no access modifier and this class is in the same package.
 */
package com.soldalix.job.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CandidatesPresenter_MembersInjector implements MembersInjector<CandidatesPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CandidatesPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CandidatesPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CandidatesPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * The fields are set in the same order as in the factory, error handler, app manager, then
   * application, and each provider is queried once per call.
   */
  @Override
  public void injectMembers(CandidatesPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is assigned without any check, so a null argument is stored as is.
   */
  public static void injectMErrorHandler(CandidatesPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(CandidatesPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(CandidatesPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
