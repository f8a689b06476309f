/*
 * Builds CompanyDetailPresenter objects for Dagger. get() calls the constructor with a model and a
 * view from their providers, then fills the three injected fields through the static methods of
 * CompanyDetailPresenter_MembersInjector. Every get() asks each of the five providers again and
 * builds a new presenter. create and newInstance are static shortcuts, one for building the
 * factory and one for bare construction.
 */
package com.soldalix.job.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.mvp.contract.CompanyDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyDetailPresenter_Factory implements Factory<CompanyDetailPresenter> {
  /**
   * Holds providers, not values, so nothing is fetched until get() runs.
   */
  private final Provider<CompanyDetailContract.Model> modelProvider;

  private final Provider<CompanyDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyDetailPresenter_Factory(
      Provider<CompanyDetailContract.Model> modelProvider,
      Provider<CompanyDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyDetailPresenter get() {
    // Construction comes first because field injection needs an instance, and the fields stay null
    // until the three inject calls below finish.
    CompanyDetailPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    CompanyDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CompanyDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CompanyDetailPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static CompanyDetailPresenter_Factory create(
      Provider<CompanyDetailContract.Model> modelProvider,
      Provider<CompanyDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Builds the presenter with its constructor only and leaves the injected fields unset.
   */
  public static CompanyDetailPresenter newInstance(
      CompanyDetailContract.Model model, CompanyDetailContract.View rootView) {
    return new CompanyDetailPresenter(model, rootView);
  }
}
