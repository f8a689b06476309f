/*
 * Builds AllExaminationPresenter instances from five Providers. get() first calls the constructor
 * with the model and the view, then sets the error handler, the app manager and the application
 * through the static setters in AllExaminationPresenter_MembersInjector. Every call to get() asks
 * each provider again and returns a new presenter.
 */
package com.soldalix.job.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.study.mvp.contract.AllExaminationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllExaminationPresenter_Factory implements Factory<AllExaminationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AllExaminationContract.Model> modelProvider;

  private final Provider<AllExaminationContract.View> rootViewProvider;

  public AllExaminationPresenter_Factory(Provider<AllExaminationContract.Model> modelProvider,
      Provider<AllExaminationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllExaminationPresenter get() {
    // newInstance runs only the constructor, so the three @Inject fields are null until the next
    // three lines assign them.
    AllExaminationPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection has to come after construction, because the fields belong to the instance
    // that was just built. They are set in the order error handler, app manager, application.
    AllExaminationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AllExaminationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AllExaminationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * A static counterpart of the constructor that takes the same five providers in the same order:
   * model, view, error handler, app manager, application.
   */
  public static AllExaminationPresenter_Factory create(
      Provider<AllExaminationContract.Model> modelProvider,
      Provider<AllExaminationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AllExaminationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Creates a presenter with only the model and the view. A caller that uses this directly must
   * inject the three fields itself, for example with AllExaminationPresenter_MembersInjector.
   */
  public static AllExaminationPresenter newInstance(AllExaminationContract.Model model,
      AllExaminationContract.View rootView) {
    return new AllExaminationPresenter(model, rootView);
  }
}
