/*
 * Creates HistoryCategoryExamPresenter instances through Dagger's Factory interface. It keeps one
 * provider for each constructor argument (model and view) and one for each injected field (error
 * handler, app manager, application). get() builds the presenter with newInstance(), then writes
 * the three fields through HistoryCategoryExamPresenter_MembersInjector's static setters, in that
 * fixed order. No instance is cached here: each get() queries every provider again and constructs
 * a new object. create() is a static shortcut for the constructor.
 */
package com.soldalix.job.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.study.mvp.contract.HistoryCategoryExamContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoryCategoryExamPresenter_Factory implements Factory<HistoryCategoryExamPresenter> {
    private final Provider<HistoryCategoryExamContract.Model> modelProvider;

    private final Provider<HistoryCategoryExamContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public HistoryCategoryExamPresenter_Factory(Provider<HistoryCategoryExamContract.Model> modelProvider, Provider<HistoryCategoryExamContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public HistoryCategoryExamPresenter get() {
        // The model and view are fetched first, because the presenter cannot exist without them.
        // Field injection follows, so the three fields are still unset by this factory while the
        // constructor runs.
        HistoryCategoryExamPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        HistoryCategoryExamPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        HistoryCategoryExamPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        HistoryCategoryExamPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; none is called until get() runs.
     */
    public static HistoryCategoryExamPresenter_Factory create(Provider<HistoryCategoryExamContract.Model> modelProvider, Provider<HistoryCategoryExamContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        return new HistoryCategoryExamPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }

    /**
     * Uses no providers and injects no fields. A presenter made this way has its error handler,
     * app manager and application unset until someone calls the members injector.
     */
    public static HistoryCategoryExamPresenter newInstance(HistoryCategoryExamContract.Model model, HistoryCategoryExamContract.View rootView) {
        return new HistoryCategoryExamPresenter(model, rootView);
    }
}
