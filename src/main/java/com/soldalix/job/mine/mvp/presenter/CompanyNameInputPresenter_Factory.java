/*
 * Produces CompanyNameInputPresenter objects for Dagger in two stages. get() constructs the
 * presenter from the model and view providers. It then assigns the error handler, app manager and
 * Application through CompanyNameInputPresenter_MembersInjector's static setters before returning.
 * The presenter's request methods subscribe with the injected error handler, so they should not be
 * used on an object that skipped the second stage. Every get() call asks all five providers
 * afresh.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.mine.mvp.contract.CompanyNameInputContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class CompanyNameInputPresenter_Factory implements Factory<CompanyNameInputPresenter> {
  /**
   * The first two providers supply the constructor arguments; the remaining three supply the
   * fields set after construction.
   */
  private final Provider<CompanyNameInputContract.Model> modelProvider;

  private final Provider<CompanyNameInputContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyNameInputPresenter_Factory(Provider<CompanyNameInputContract.Model> modelProvider,
      Provider<CompanyNameInputContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyNameInputPresenter get() {
    // The fields can only be written into an existing object, so construction must happen before
    // the three setter calls.
    CompanyNameInputPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CompanyNameInputPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompanyNameInputPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CompanyNameInputPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no dependency is resolved until get() runs.
   */
  public static CompanyNameInputPresenter_Factory create(
      Provider<CompanyNameInputContract.Model> modelProvider,
      Provider<CompanyNameInputContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyNameInputPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Builds the presenter without its three injected fields. A caller using this directly must set
   * the error handler before any request, because both request methods pass it to their
   * subscriber.
   */
  public static CompanyNameInputPresenter newInstance(CompanyNameInputContract.Model model,
      CompanyNameInputContract.View rootView) {
    return new CompanyNameInputPresenter(model, rootView);
  }
}
