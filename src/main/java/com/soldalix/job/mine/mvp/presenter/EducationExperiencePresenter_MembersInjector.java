/*
 * Injects the three fields of an existing EducationExperiencePresenter from stored providers.
 * injectMembers reads each provider once and passes the value to a static setter. The presenter's
 * factory skips injectMembers and calls those static setters directly after construction. The
 * setters assign without checks, so a null or a repeated injection simply overwrites the field.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class EducationExperiencePresenter_MembersInjector implements MembersInjector<EducationExperiencePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The providers are kept rather than their values, so each injection may see different objects
   * depending on how they are bound.
   */
  public EducationExperiencePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EducationExperiencePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new EducationExperiencePresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Running this again on the same instance sets the fields once more, including after onDestroy
   * has nulled them.
   */
  @Override
  public void injectMembers(EducationExperiencePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(
      EducationExperiencePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(
      EducationExperiencePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      EducationExperiencePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
