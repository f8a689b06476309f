/*
 * Dagger Factory for ProjectExperiencePresenter. get() constructs the presenter from the model and
 * view providers, then sets its error handler, app manager and application fields through
 * ProjectExperiencePresenter_MembersInjector. Every get() call yields a new presenter and calls
 * every provider again, so whether dependencies are shared depends only on the providers passed
 * in.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.mine.mvp.contract.ProjectExperienceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectExperiencePresenter_Factory implements Factory<ProjectExperiencePresenter> {
  private final Provider<ProjectExperienceContract.Model> modelProvider;

  private final Provider<ProjectExperienceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectExperiencePresenter_Factory(
      Provider<ProjectExperienceContract.Model> modelProvider,
      Provider<ProjectExperienceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Injection follows construction, so the three injected fields are null inside the constructor
   * and are set before the instance is returned.
   */
  @Override
  public ProjectExperiencePresenter get() {
    ProjectExperiencePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ProjectExperiencePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProjectExperiencePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ProjectExperiencePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it keeps the five providers without calling them, so no
   * dependency is resolved until get().
   */
  public static ProjectExperiencePresenter_Factory create(
      Provider<ProjectExperienceContract.Model> modelProvider,
      Provider<ProjectExperienceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectExperiencePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor; the injected fields stay null unless a caller assigns them through
   * the members injector.
   */
  public static ProjectExperiencePresenter newInstance(ProjectExperienceContract.Model model, ProjectExperienceContract.View rootView) {
    return new ProjectExperiencePresenter(model, rootView);
  }
}
