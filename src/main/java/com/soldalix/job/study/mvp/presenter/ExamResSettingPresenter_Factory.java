/*
 * Builds ExamResSettingPresenter objects for Dagger's Factory interface. get() takes a model and a
 * view from their providers and passes them to the two-argument constructor. It then fills the
 * error handler, app manager and application fields through the static setters of
 * ExamResSettingPresenter_MembersInjector. Each get() call asks all five providers again and
 * returns a new presenter, so any sharing depends on the providers passed in. create() and
 * newInstance() are static entry points for callers that want a factory object or already hold a
 * model and view.
 */
package com.soldalix.job.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.study.mvp.contract.ExamResSettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExamResSettingPresenter_Factory implements Factory<ExamResSettingPresenter> {
    private final Provider<ExamResSettingContract.Model> modelProvider;

    private final Provider<ExamResSettingContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public ExamResSettingPresenter_Factory(Provider<ExamResSettingContract.Model> modelProvider, Provider<ExamResSettingContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ExamResSettingPresenter get() {
        // The constructor runs before any of the three setters below, so it cannot rely on this
        // factory having set mErrorHandler, mAppManager or mApplication.
        ExamResSettingPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        ExamResSettingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ExamResSettingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ExamResSettingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Same as calling the constructor; it only wraps the five providers and calls none of them
     * until get() is invoked.
     */
    public static ExamResSettingPresenter_Factory create(Provider<ExamResSettingContract.Model> modelProvider, Provider<ExamResSettingContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        return new ExamResSettingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }

    /**
     * Skips every provider and all field injection, so the caller must set the three injected
     * fields separately, for example through the members injector's static setters.
     */
    public static ExamResSettingPresenter newInstance(ExamResSettingContract.Model model, ExamResSettingContract.View rootView) {
        return new ExamResSettingPresenter(model, rootView);
    }
}
