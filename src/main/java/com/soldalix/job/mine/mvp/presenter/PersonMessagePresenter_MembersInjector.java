/*
 * Fills the three injected fields of an existing PersonMessagePresenter from providers.
 * injectMembers resolves each provider once and passes the value to a static setter. The
 * presenter's factory calls the same setters directly after construction. The setters assign the
 * presenter's package-private fields, which is why this class has to live in the presenter's
 * package.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonMessagePresenter_MembersInjector implements MembersInjector<PersonMessagePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonMessagePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonMessagePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonMessagePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Every call asks each provider again, so injecting the same presenter twice can replace its
   * fields with different instances.
   */
  @Override
  public void injectMembers(PersonMessagePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns with no null check; a null stored here would later be passed to every
   * ErrorHandleSubscriber the presenter creates.
   */
  public static void injectMErrorHandler(PersonMessagePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(PersonMessagePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(PersonMessagePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
