/*
 * Fills the three field-injected dependencies of a ProjectExperiencePresenter that already exists.
 * The constructor or create stores one Dagger provider per field. injectMembers then pulls a value
 * from each provider and writes it directly into the presenter's package-visible fields. The
 * static inject methods each set one field from a value the caller already holds, without going
 * through the providers.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectExperiencePresenter_MembersInjector
    implements MembersInjector<ProjectExperiencePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectExperiencePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProjectExperiencePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectExperiencePresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Every call asks each provider again, so whether the presenter gets a shared or a fresh object
   * depends on how each provider is scoped. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(ProjectExperiencePresenter instance) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMErrorHandler(
      ProjectExperiencePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(
      ProjectExperiencePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      ProjectExperiencePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
