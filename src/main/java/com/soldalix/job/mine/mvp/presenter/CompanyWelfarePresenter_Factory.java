/*
 * Builds CompanyWelfarePresenter instances. get() constructs one from the model and view providers
 * and then fills its three injected fields through CompanyWelfarePresenter_MembersInjector. create
 * bundles the five providers into a factory, while newInstance only runs the constructor. The
 * fields can only be set once the object exists, and a caller using newInstance alone gets a
 * presenter whose error handler, app manager and application are still null.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.mine.mvp.contract.CompanyWelfareContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class CompanyWelfarePresenter_Factory implements Factory<CompanyWelfarePresenter> {
  /**
   * Feeds the constructor, unlike the three field providers below.
   */
  private final Provider<CompanyWelfareContract.Model> modelProvider;

  private final Provider<CompanyWelfareContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyWelfarePresenter_Factory(
      Provider<CompanyWelfareContract.Model> modelProvider,
      Provider<CompanyWelfareContract.View> rootViewProvider,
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
  public CompanyWelfarePresenter get() {
    // Each get() call builds a new presenter and asks every provider again. Reuse within an
    // activity scope depends on the component that owns this factory, not on this code.
    CompanyWelfarePresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // The fields are injected before the instance is returned, so callers never see it half
    // filled.
    CompanyWelfarePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CompanyWelfarePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CompanyWelfarePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static CompanyWelfarePresenter_Factory create(
      Provider<CompanyWelfareContract.Model> modelProvider,
      Provider<CompanyWelfareContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyWelfarePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Skips field injection; pair it with the injector's static setters when used directly.
   */
  public static CompanyWelfarePresenter newInstance(
      CompanyWelfareContract.Model model, CompanyWelfareContract.View rootView) {
    return new CompanyWelfarePresenter(model, rootView);
  }
}
