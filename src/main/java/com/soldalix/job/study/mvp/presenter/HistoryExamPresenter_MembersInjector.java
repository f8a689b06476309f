/*
 * Assigns the error handler, app manager and application fields of an existing
 * HistoryExamPresenter. injectMembers() takes one value from each of its three providers and hands
 * it to the matching static setter. HistoryExamPresenter_MembersInjector's static setters are also
 * what HistoryExamPresenter_Factory.get() calls right after construction. Writing the fields
 * directly works only because this class shares the presenter's package and the fields are not
 * private.
 */
package com.soldalix.job.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoryExamPresenter_MembersInjector implements MembersInjector<HistoryExamPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public HistoryExamPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<HistoryExamPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        return new HistoryExamPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }

    /**
     * Fresh values are requested on every call, and they overwrite whatever the fields held
     * before.
     */
    @Override
    public void injectMembers(HistoryExamPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * A plain assignment with no check, so null is stored as given.
     */
    public static void injectMErrorHandler(HistoryExamPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMAppManager(HistoryExamPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMApplication(HistoryExamPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
