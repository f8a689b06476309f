/*
 * Builds StudyPresenter instances for Dagger. get() resolves the model and view providers,
 * constructs the presenter through newInstance, and then fills the three injected fields with
 * StudyPresenter_MembersInjector's static setters. Construction has to come before field
 * injection, because the fields belong to the object just created. All five providers are resolved
 * again on every get() call, so each call returns a new presenter.
 */
package com.soldalix.job.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.study.mvp.contract.StudyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyPresenter_Factory implements Factory<StudyPresenter> {
  private final Provider<StudyContract.Model> modelProvider;

  private final Provider<StudyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyPresenter_Factory(Provider<StudyContract.Model> modelProvider,
      Provider<StudyContract.View> rootViewProvider,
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
  public StudyPresenter get() {
    // Model and view go to the constructor because StudyPresenter's @Inject constructor requires
    // them; the other dependencies are set as fields afterwards.
    StudyPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Reuses the members injector's static setters instead of repeating the assignments, so the
    // field order matches injectMembers.
    StudyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    StudyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyPresenter_Factory create(Provider<StudyContract.Model> modelProvider,
      Provider<StudyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Static, so callers can construct from values they have already resolved without a factory
   * instance. It does no field injection, which leaves the three injected fields null.
   */
  public static StudyPresenter newInstance(StudyContract.Model model,
      StudyContract.View rootView) {
    return new StudyPresenter(model, rootView);
  }
}
