/*
 * Builds a new PositionDetailsPresenter each time get() is called. It reads the model and view
 * providers to run the constructor. It then reads the error handler, app manager and application
 * providers and writes those values into the presenter's fields through
 * PositionDetailsPresenter_MembersInjector's static setters. Because those writes come after the
 * constructor, the three fields are still null while the constructor runs.
 */
package com.soldalix.job.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.home.mvp.contract.PositionDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PositionDetailsPresenter_Factory implements Factory<PositionDetailsPresenter> {
    private final Provider<PositionDetailsContract.Model> modelProvider;

    private final Provider<PositionDetailsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public PositionDetailsPresenter_Factory(Provider<PositionDetailsContract.Model> modelProvider, Provider<PositionDetailsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PositionDetailsPresenter get() {
        // newInstance does no field injection; the three lines after it fill mErrorHandler,
        // mAppManager and mApplication, in that order.
        PositionDetailsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        PositionDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        PositionDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        PositionDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * create only wraps the constructor, and no provider is read until get() runs.
     */
    public static PositionDetailsPresenter_Factory create(Provider<PositionDetailsContract.Model> modelProvider, Provider<PositionDetailsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        return new PositionDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }

    /**
     * A presenter made only through newInstance keeps its three injected fields null until a
     * caller sets them, for example with the injector's static setters.
     */
    public static PositionDetailsPresenter newInstance(PositionDetailsContract.Model model, PositionDetailsContract.View rootView) {
        return new PositionDetailsPresenter(model, rootView);
    }
}
