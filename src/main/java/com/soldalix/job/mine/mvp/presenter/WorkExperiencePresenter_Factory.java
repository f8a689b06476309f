/*
 * Builds WorkExperiencePresenter instances for Dagger. get() pulls the model and view from their
 * providers to run the constructor. It then pulls the error handler, app manager and application
 * and assigns them through the static setters of WorkExperiencePresenter_MembersInjector. create
 * wraps five providers, and newInstance only runs the constructor. Every get() queries each
 * provider again, so whether presenters or their dependencies are shared depends on how those
 * providers are scoped.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.mine.mvp.contract.WorkExperienceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkExperiencePresenter_Factory implements Factory<WorkExperiencePresenter> {
  private final Provider<WorkExperienceContract.Model> modelProvider;

  private final Provider<WorkExperienceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkExperiencePresenter_Factory(
      Provider<WorkExperienceContract.Model> modelProvider,
      Provider<WorkExperienceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkExperiencePresenter get() {
    // The constructor runs before field injection because the @Inject fields can only be set once
    // the object exists. A presenter obtained through newInstance alone keeps them null.
    WorkExperiencePresenter instance = 
        newInstance(
            modelProvider.get(),
            rootViewProvider.get());
    ;

    WorkExperiencePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorkExperiencePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    WorkExperiencePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; the factory holds nothing but the five
   * providers.
   */
  public static WorkExperiencePresenter_Factory create(
      Provider<WorkExperienceContract.Model> modelProvider,
      Provider<WorkExperienceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkExperiencePresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. A caller using this directly must inject the three fields itself,
   * for example through WorkExperiencePresenter_MembersInjector.injectMembers.
   */
  public static WorkExperiencePresenter newInstance(
      WorkExperienceContract.Model model, WorkExperienceContract.View rootView) {
    return new WorkExperiencePresenter(model, rootView);
  }
}
