/*
 * Dagger Factory that builds a new CollectPresenter on each get(). It takes the model and view
 * from their providers for the constructor, then sets the three injected fields through
 * CollectPresenter_MembersInjector's static setters. create() and newInstance() are static entry
 * points; newInstance alone leaves the injected fields null until something injects them.
 */
package com.soldalix.job.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.home.mvp.contract.CollectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectPresenter_Factory implements Factory<CollectPresenter> {
    private final Provider<CollectContract.Model> modelProvider;
    private final Provider<CollectContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<Application> mApplicationProvider;

    /**
     * Providers are stored without being read; values are pulled only when get() runs, so each
     * presenter receives whatever each provider returns at that moment.
     */
    public CollectPresenter_Factory(
            Provider<CollectContract.Model> modelProvider,
            Provider<CollectContract.View> rootViewProvider,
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
    public CollectPresenter get() {
        // Constructor arguments come first and field injection follows, so the constructor must
        // not use mErrorHandler, mAppManager or mApplication.
        CollectPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        CollectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        CollectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        CollectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CollectPresenter_Factory create(
            Provider<CollectContract.Model> modelProvider,
            Provider<CollectContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<Application> mApplicationProvider) {
        return new CollectPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mAppManagerProvider,
                mApplicationProvider);
    }

    /**
     * Constructs without field injection; callers must inject the fields themselves before any
     * request runs.
     */
    public static CollectPresenter newInstance(
            CollectContract.Model model, CollectContract.View rootView) {
        return new CollectPresenter(model, rootView);
    }
}
