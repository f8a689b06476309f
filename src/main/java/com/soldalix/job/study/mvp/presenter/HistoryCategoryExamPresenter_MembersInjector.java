/*
 * Writes the injected error handler, app manager and application into a
 * HistoryCategoryExamPresenter after its constructor has run. injectMembers() pulls one value from
 * each provider and passes it to the static setter for that field.
 * HistoryCategoryExamPresenter_Factory.get() calls the same setters directly, so the two routes
 * leave the fields in the same state. The setters need package access to the presenter's fields,
 * which is why this class lives in the presenter's package.
 */
package com.soldalix.job.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoryCategoryExamPresenter_MembersInjector implements MembersInjector<HistoryCategoryExamPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public HistoryCategoryExamPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<HistoryCategoryExamPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        return new HistoryCategoryExamPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }

    /**
     * The fields are filled in a fixed order, each with a fresh provider value. Repeated calls
     * overwrite what an earlier call stored.
     */
    @Override
    public void injectMembers(HistoryCategoryExamPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the field directly, with no null check, so null is stored as given.
     */
    public static void injectMErrorHandler(HistoryCategoryExamPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMAppManager(HistoryCategoryExamPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMApplication(HistoryCategoryExamPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
