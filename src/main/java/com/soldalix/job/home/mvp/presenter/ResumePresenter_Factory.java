/*
 * Creates a new ResumePresenter on every get() call; nothing is cached. get() asks the model and
 * view providers for the constructor arguments. It then fills the error handler, app manager and
 * application fields with ResumePresenter_MembersInjector's static setters. A presenter obtained
 * through newInstance alone has those three fields null.
 */
package com.soldalix.job.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.home.mvp.contract.ResumeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per dependency: the model and view providers feed the constructor, and the
 * other three feed the fields.
 */
public final class ResumePresenter_Factory implements Factory<ResumePresenter> {
    private final Provider<ResumeContract.Model> modelProvider;

    private final Provider<ResumeContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public ResumePresenter_Factory(Provider<ResumeContract.Model> modelProvider, Provider<ResumeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ResumePresenter get() {
        // The presenter is built before any field provider is read, so an exception from the model
        // or view provider stops construction before the other three are queried.
        ResumePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        ResumePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ResumePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ResumePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * None of the providers is read until get() runs.
     */
    public static ResumePresenter_Factory create(Provider<ResumeContract.Model> modelProvider, Provider<ResumeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        return new ResumePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }

    public static ResumePresenter newInstance(ResumeContract.Model model, ResumeContract.View rootView) {
        return new ResumePresenter(model, rootView);
    }
}
