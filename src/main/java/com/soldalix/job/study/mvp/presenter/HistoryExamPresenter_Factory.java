/*
 * Supplies HistoryExamPresenter objects through Dagger's Factory interface. get() first builds the
 * presenter from the model and view providers. It then sets the error handler, app manager and
 * application fields through HistoryExamPresenter_MembersInjector's static setters, always in that
 * order. Each get() call creates a new presenter and queries all five providers again, so any
 * reuse comes from the providers themselves. create() wraps the constructor, and newInstance()
 * builds a presenter without touching any provider.
 */
package com.soldalix.job.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.study.mvp.contract.HistoryExamContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoryExamPresenter_Factory implements Factory<HistoryExamPresenter> {
    private final Provider<HistoryExamContract.Model> modelProvider;

    private final Provider<HistoryExamContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public HistoryExamPresenter_Factory(Provider<HistoryExamContract.Model> modelProvider, Provider<HistoryExamContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public HistoryExamPresenter get() {
        // Construction needs only the model and view. The three fields are written only after the
        // object exists, so the constructor cannot rely on this factory having set them.
        HistoryExamPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        HistoryExamPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        HistoryExamPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        HistoryExamPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Stores the providers only; none is called until get() runs.
     */
    public static HistoryExamPresenter_Factory create(Provider<HistoryExamContract.Model> modelProvider, Provider<HistoryExamContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        return new HistoryExamPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }

    /**
     * The presenter returned here has no injected fields set by this method. The caller must fill
     * them, for example through the members injector.
     */
    public static HistoryExamPresenter newInstance(HistoryExamContract.Model model, HistoryExamContract.View rootView) {
        return new HistoryExamPresenter(model, rootView);
    }
}
