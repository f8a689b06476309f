/*
 * Produces SelectTestTypePresenter instances for Dagger's Factory interface. get() passes the
 * model and view from their providers to the constructor. It then stores the error handler, app
 * manager and application using SelectTestTypePresenter_MembersInjector's static setters, in that
 * order. Because a new presenter is built on every get() call, and all five providers are asked
 * again, any sharing comes only from the providers supplied. create() mirrors the constructor, and
 * newInstance() constructs without any injection.
 */
package com.soldalix.job.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.study.mvp.contract.SelectTestTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectTestTypePresenter_Factory implements Factory<SelectTestTypePresenter> {
    private final Provider<SelectTestTypeContract.Model> modelProvider;

    private final Provider<SelectTestTypeContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public SelectTestTypePresenter_Factory(Provider<SelectTestTypeContract.Model> modelProvider, Provider<SelectTestTypeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SelectTestTypePresenter get() {
        // The two constructor arguments are resolved before the presenter exists. The three field
        // setters follow, so the constructor cannot rely on this factory having filled those
        // fields.
        SelectTestTypePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        SelectTestTypePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SelectTestTypePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        SelectTestTypePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Just wraps the five providers; no provider is called until get().
     */
    public static SelectTestTypePresenter_Factory create(Provider<SelectTestTypeContract.Model> modelProvider, Provider<SelectTestTypeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        return new SelectTestTypePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }

    /**
     * Skips the providers entirely. The caller must set mErrorHandler, mAppManager and
     * mApplication itself, for example through the members injector's setters.
     */
    public static SelectTestTypePresenter newInstance(SelectTestTypeContract.Model model, SelectTestTypeContract.View rootView) {
        return new SelectTestTypePresenter(model, rootView);
    }
}
