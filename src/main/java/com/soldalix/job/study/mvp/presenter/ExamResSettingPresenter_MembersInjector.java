/*
 * Fills the three injectable fields of an ExamResSettingPresenter that already exists.
 * injectMembers() asks each provider for a value and stores it through the matching static setter,
 * in the order error handler, app manager, application. ExamResSettingPresenter_Factory.get() also
 * calls these static setters directly. The setters write the fields straight from another class,
 * which works only because this class shares the presenter's package and the fields are not
 * private.
 */
package com.soldalix.job.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExamResSettingPresenter_MembersInjector implements MembersInjector<ExamResSettingPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public ExamResSettingPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ExamResSettingPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        return new ExamResSettingPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }

    /**
     * Every call fetches fresh values from the providers and overwrites the current fields, so
     * calling it twice replaces the earlier values.
     */
    @Override
    public void injectMembers(ExamResSettingPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Stores the argument as given, with no null check; passing null clears the field.
     */
    public static void injectMErrorHandler(ExamResSettingPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMAppManager(ExamResSettingPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMApplication(ExamResSettingPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
