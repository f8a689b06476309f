/*
 * Creates TestDescriptionPresenter instances. get() resolves the model and view, constructs the
 * presenter through newInstance, and then sets its three injected fields with
 * TestDescriptionPresenter_MembersInjector's static setters. Each get() call resolves every
 * provider again and returns a new object. create and the public constructor produce the same
 * factory; create is the static entry point.
 */
package com.soldalix.job.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.study.mvp.contract.TestDescriptionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TestDescriptionPresenter_Factory implements Factory<TestDescriptionPresenter> {
  /**
   * The model and view providers feed the constructor; the other three feed field injection after
   * construction.
   */
  private final Provider<TestDescriptionContract.Model> modelProvider;

  private final Provider<TestDescriptionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public TestDescriptionPresenter_Factory(Provider<TestDescriptionContract.Model> modelProvider,
      Provider<TestDescriptionContract.View> rootViewProvider,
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
  public TestDescriptionPresenter get() {
    // The order is fixed because the object must exist before its fields can be set. Until the
    // three setters run, its error handler is null, so getUserLevelByPoiId should not be called
    // before get() returns.
    TestDescriptionPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    TestDescriptionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TestDescriptionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    TestDescriptionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TestDescriptionPresenter_Factory create(
      Provider<TestDescriptionContract.Model> modelProvider,
      Provider<TestDescriptionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new TestDescriptionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Only constructs the presenter; callers that use it directly must inject the fields themselves,
   * for example through the members injector's static setters.
   */
  public static TestDescriptionPresenter newInstance(TestDescriptionContract.Model model,
      TestDescriptionContract.View rootView) {
    return new TestDescriptionPresenter(model, rootView);
  }
}
