/*
 * Builds ResumePreviewPresenter objects for Dagger in two steps. First the constructor injects the
 * model and view, then the four remaining dependencies are set as fields. The providers are stored
 * when the factory is built and queried again on every get. As a result, each call returns a new
 * presenter whose dependencies follow the scoping of their providers. newInstance runs only the
 * constructor.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.soldalix.job.mine.mvp.contract.ResumePreviewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResumePreviewPresenter_Factory
    implements Factory<ResumePreviewPresenter> {
  private final Provider<ResumePreviewContract.Model> modelProvider;

  private final Provider<ResumePreviewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ResumePreviewPresenter_Factory(
      Provider<ResumePreviewContract.Model> modelProvider,
      Provider<ResumePreviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * The fields are set through the static inject methods of
   * ResumePreviewPresenter_MembersInjector, so no injector instance is needed. The constructor
   * must run first because the fields belong to the object it returns.
   */
  @Override
  public ResumePreviewPresenter get() {
    ResumePreviewPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ResumePreviewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ResumePreviewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ResumePreviewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ResumePreviewPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the constructor, taking the same six providers in the same
   * order.
   */
  public static ResumePreviewPresenter_Factory create(
      Provider<ResumePreviewContract.Model> modelProvider,
      Provider<ResumePreviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ResumePreviewPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        imageLoaderProvider);
  }

  /**
   * Returns a presenter with only the model and view set. The caller must inject the other four
   * fields before use, as get does.
   */
  public static ResumePreviewPresenter newInstance(
      ResumePreviewContract.Model model, ResumePreviewContract.View rootView) {
    return new ResumePreviewPresenter(model, rootView);
  }
}
