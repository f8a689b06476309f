/*
 * Assigns CompanyListPresenter's four @Inject fields from providers, either together through
 * injectMembers or separately through static setters that CompanyListPresenter_Factory calls after
 * construction. The setters write package-private fields directly, so this class must stay in the
 * presenter's package and the fields must not become private.
 */
package com.soldalix.job.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyListPresenter_MembersInjector implements MembersInjector<CompanyListPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<Application> mApplicationProvider;

    /**
     * Holds providers only; no value is obtained until injectMembers runs.
     */
    public CompanyListPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<Application> mApplicationProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CompanyListPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<Application> mApplicationProvider) {
        return new CompanyListPresenter_MembersInjector(
                mErrorHandlerProvider,
                mAppManagerProvider,
                mImageLoaderProvider,
                mApplicationProvider);
    }

    @Override
    public void injectMembers(CompanyListPresenter instance) {
        // Each call requests a value from its provider, so repeated injection replaces existing
        // references with whatever the providers return at that time.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Static setters take the value directly, letting the factory inject without an injector
     * instance; null is stored as given.
     */
    public static void injectMErrorHandler(CompanyListPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMAppManager(CompanyListPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMImageLoader(CompanyListPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMApplication(CompanyListPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
