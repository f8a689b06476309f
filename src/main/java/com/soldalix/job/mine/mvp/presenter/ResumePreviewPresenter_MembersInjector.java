/*
 * Writes the four field-injected dependencies into a ResumePreviewPresenter that already exists.
 * The instance form holds one provider per field, and injectMembers pulls a value from each. The
 * static inject methods set a single field from a value the caller already holds;
 * ResumePreviewPresenter_Factory uses these after construction. The fields are package-visible,
 * which is why this class must sit in the presenter's package.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResumePreviewPresenter_MembersInjector
    implements MembersInjector<ResumePreviewPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ResumePreviewPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ResumePreviewPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ResumePreviewPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, imageLoaderProvider);
  }

  /**
   * Pulls from the providers in field order on every call. Calling it twice on the same presenter
   * replaces each field with whatever the providers return next.
   */
  @Override
  public void injectMembers(ResumePreviewPresenter instance) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectMErrorHandler(
      ResumePreviewPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(
      ResumePreviewPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      ResumePreviewPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Covers imageLoader, the one injected field this presenter has beyond the three it shares with
   * SelectPostPresenter.
   */
  public static void injectImageLoader(
      ResumePreviewPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
