/*
 * Dagger Factory that creates a new CompanyListPresenter on every get(). It passes the values of
 * the model and view providers to the constructor, then sets the four injected fields, including
 * the image loader, through CompanyListPresenter_MembersInjector's static setters. Providers are
 * read only inside get(), not when the factory is built; create() mirrors the constructor, and
 * newInstance() constructs without field injection.
 */
package com.soldalix.job.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.soldalix.job.home.mvp.contract.CompanyListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyListPresenter_Factory implements Factory<CompanyListPresenter> {
    private final Provider<CompanyListContract.Model> modelProvider;
    private final Provider<CompanyListContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<Application> mApplicationProvider;

    /**
     * The parameter order here, in create() and in the field list must stay aligned, since each
     * provider is passed by position.
     */
    public CompanyListPresenter_Factory(
            Provider<CompanyListContract.Model> modelProvider,
            Provider<CompanyListContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CompanyListPresenter get() {
        // Construction precedes field injection, so the constructor can rely only on model and
        // view.
        CompanyListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // Setters run in a fixed order: error handler, app manager, image loader, application.
        // None depends on another, and each reads its provider once per presenter.
        CompanyListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        CompanyListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        CompanyListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        CompanyListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CompanyListPresenter_Factory create(
            Provider<CompanyListContract.Model> modelProvider,
            Provider<CompanyListContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<Application> mApplicationProvider) {
        return new CompanyListPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mAppManagerProvider,
                mImageLoaderProvider,
                mApplicationProvider);
    }

    /**
     * Returns a presenter whose injected fields are still null; get() calls it before the setters
     * run.
     */
    public static CompanyListPresenter newInstance(
            CompanyListContract.Model model, CompanyListContract.View rootView) {
        return new CompanyListPresenter(model, rootView);
    }
}
