/*
 * Fills the three field-injected members of an existing PositionDetailsPresenter. injectMembers
 * reads the error handler, app manager and application providers once each and passes the values
 * to static setters, which assign the presenter's fields directly. Those fields must be visible
 * from this package, so the presenter and this class have to stay in the same package.
 */
package com.soldalix.job.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PositionDetailsPresenter_MembersInjector implements MembersInjector<PositionDetailsPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public PositionDetailsPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Wraps the constructor only; the providers are first read when injectMembers runs.
     */
    public static MembersInjector<PositionDetailsPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        return new PositionDetailsPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PositionDetailsPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * PositionDetailsPresenter_Factory.get calls this setter directly on a freshly built
     * presenter, with no injector instance, so a change here affects both injection paths.
     */
    public static void injectMErrorHandler(PositionDetailsPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMAppManager(PositionDetailsPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMApplication(PositionDetailsPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
