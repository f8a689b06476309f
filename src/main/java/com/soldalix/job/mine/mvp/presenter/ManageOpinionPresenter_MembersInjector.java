/*
 * Sets the three injected fields of ManageOpinionPresenter (RxErrorHandler, AppManager and
 * Application) on an existing instance. It holds one Provider per field. injectMembers reads all
 * three and passes each value to a matching public static setter. The same setters are called by
 * ManageOpinionPresenter_Factory.get right after construction, so both paths fill the fields the
 * same way.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ManageOpinionPresenter_MembersInjector implements MembersInjector<ManageOpinionPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ManageOpinionPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ManageOpinionPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ManageOpinionPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Reads every provider on each call, so the values are whatever the providers hand out at that
   * moment. The fields are written in a fixed order: error handler, app manager, application.
   */
  @Override
  public void injectMembers(ManageOpinionPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly. This is why the presenter declares these fields package-visible,
   * and it also lets onDestroy later set them back to null.
   */
  public static void injectMErrorHandler(
      ManageOpinionPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ManageOpinionPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ManageOpinionPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
