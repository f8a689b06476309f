/*
 * Supplies the three field-injected dependencies of an existing SelectPostPresenter. They come
 * either from stored providers through injectMembers, or one value at a time through the static
 * setters. SelectPostPresenter_Factory calls those setters after construction. The class keeps no
 * state beyond the providers.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectPostPresenter_MembersInjector
    implements MembersInjector<SelectPostPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectPostPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectPostPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectPostPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Each field gets a fresh provider call. Nothing here checks for null, so a provider that
   * returns null leaves that field null.
   */
  @Override
  public void injectMembers(SelectPostPresenter instance) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * The static setters overwrite the field unconditionally, so they also replace a dependency on a
   * presenter that is already in use.
   */
  public static void injectMErrorHandler(
      SelectPostPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(
      SelectPostPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      SelectPostPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
