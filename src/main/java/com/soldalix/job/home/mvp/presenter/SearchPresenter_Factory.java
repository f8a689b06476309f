/*
 * Builds SearchPresenter instances for Dagger from six providers. get() first calls the
 * two-argument constructor with the model and view. It then passes the new object to the static
 * setters of SearchPresenter_MembersInjector, which fill the error handler, app manager, image
 * loader and application fields. Each get() call asks every provider again and returns a new
 * presenter, so whether the supplied values are shared depends on the providers.
 */
package com.soldalix.job.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.soldalix.job.home.mvp.contract.SearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchContract.Model> modelProvider;

  private final Provider<SearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchPresenter_Factory(Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchPresenter get() {
    // Construction comes before field injection, so the four injected fields still hold their
    // defaults while the SearchPresenter constructor runs. Only model and view are usable there.
    SearchPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the six providers without calling any of them, so nothing is resolved until get() runs.
   */
  public static SearchPresenter_Factory create(Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
    return new SearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter from the constructor arguments alone. The four injected fields stay unset
   * unless the caller applies the member setters afterwards.
   */
  public static SearchPresenter newInstance(SearchContract.Model model,
      SearchContract.View rootView) {
    return new SearchPresenter(model, rootView);
  }
}
