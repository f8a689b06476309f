/*
 * Sets the injected fields of an existing TestDescriptionPresenter. An injector holds three
 * providers, and injectMembers asks each one for a value and passes it to the matching static
 * setter, which assigns the package-visible field. The factory calls the same setters, so renaming
 * a field means changing both classes.
 */
package com.soldalix.job.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TestDescriptionPresenter_MembersInjector
    implements MembersInjector<TestDescriptionPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public TestDescriptionPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Only the providers are kept; nothing is resolved until injectMembers runs.
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TestDescriptionPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new TestDescriptionPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TestDescriptionPresenter instance) {
    // The presenter's onDestroy later nulls these fields, so injecting again after destruction
    // restores them with newly resolved values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(TestDescriptionPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(TestDescriptionPresenter instance, AppManager mAppManager) {
    // Writes the field unconditionally, replacing any earlier value.
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(TestDescriptionPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
