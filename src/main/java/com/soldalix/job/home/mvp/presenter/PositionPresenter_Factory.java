/*
 * Supplies a fresh PositionPresenter on every get() call. The presenter is built from the model
 * and view providers, and its mErrorHandler, mAppManager and mApplication fields are then set
 * through PositionPresenter_MembersInjector's static setters. Since those writes follow the
 * constructor, PositionPresenter's constructor cannot rely on the injected fields. All five
 * providers are queried on each call.
 */
package com.soldalix.job.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.home.mvp.contract.PositionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PositionPresenter_Factory implements Factory<PositionPresenter> {
    private final Provider<PositionContract.Model> modelProvider;

    private final Provider<PositionContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public PositionPresenter_Factory(Provider<PositionContract.Model> modelProvider, Provider<PositionContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PositionPresenter get() {
        // The instance must exist before the field writes; the three writes after it do not depend
        // on each other.
        PositionPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        PositionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        PositionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        PositionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * create only stores the five providers and does no lookups.
     */
    public static PositionPresenter_Factory create(Provider<PositionContract.Model> modelProvider, Provider<PositionContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        return new PositionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }

    /**
     * Returns a presenter whose injected fields are null until someone sets them.
     */
    public static PositionPresenter newInstance(PositionContract.Model model, PositionContract.View rootView) {
        return new PositionPresenter(model, rootView);
    }
}
