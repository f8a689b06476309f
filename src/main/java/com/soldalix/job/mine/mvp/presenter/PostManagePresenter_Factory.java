/*
 * Dagger Factory that produces PostManagePresenter instances. The model and view are passed to the
 * constructor, then the error handler, app manager and application are assigned to fields through
 * the members injector's static setters. Providers are stored at creation and only called inside
 * get(), which builds a new presenter on every call.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.mine.mvp.contract.PostManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostManagePresenter_Factory implements Factory<PostManagePresenter> {
  private final Provider<PostManageContract.Model> modelProvider;

  private final Provider<PostManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PostManagePresenter_Factory(
      Provider<PostManageContract.Model> modelProvider,
      Provider<PostManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Fields are injected only after newInstance returns, so the presenter's constructor cannot use
   * mErrorHandler, mAppManager or mApplication.
   */
  @Override
  public PostManagePresenter get() {
    PostManagePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PostManagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PostManagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PostManagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Mirrors the constructor as a static call. Nothing is resolved here; resolution waits for the
   * first get().
   */
  public static PostManagePresenter_Factory create(
      Provider<PostManageContract.Model> modelProvider,
      Provider<PostManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PostManagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so the returned presenter has null injected fields until they
   * are set separately.
   */
  public static PostManagePresenter newInstance(PostManageContract.Model model, PostManageContract.View rootView) {
    return new PostManagePresenter(model, rootView);
  }
}
