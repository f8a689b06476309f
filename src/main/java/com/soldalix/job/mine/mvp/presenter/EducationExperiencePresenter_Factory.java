/*
 * Produces EducationExperiencePresenter objects for dependency injection. get() first calls
 * newInstance with values from the model and view providers. It then sets the error handler, app
 * manager and application through the static setters of
 * EducationExperiencePresenter_MembersInjector and returns the filled instance. create just wraps
 * the five providers in a new factory. The constructor takes only the model and view, so the three
 * field values can only be supplied after the object exists, which fixes the order in get().
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.mine.mvp.contract.EducationExperienceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class EducationExperiencePresenter_Factory implements Factory<EducationExperiencePresenter> {
  /**
   * Model and view go to the constructor, which passes them on through super.
   */
  private final Provider<EducationExperienceContract.Model> modelProvider;

  private final Provider<EducationExperienceContract.View> rootViewProvider;

  /**
   * This provider and the two after it feed fields, not the constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public EducationExperiencePresenter_Factory(
      Provider<EducationExperienceContract.Model> modelProvider,
      Provider<EducationExperienceContract.View> rootViewProvider,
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
  public EducationExperiencePresenter get() {
    // Each call builds a new presenter with fresh provider lookups.
    EducationExperiencePresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    EducationExperiencePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    EducationExperiencePresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    EducationExperiencePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static EducationExperiencePresenter_Factory create(
      Provider<EducationExperienceContract.Model> modelProvider,
      Provider<EducationExperienceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new EducationExperiencePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Builds without field injection, so the three fields stay null until they are set separately.
   */
  public static EducationExperiencePresenter newInstance(
      EducationExperienceContract.Model model,
      EducationExperienceContract.View rootView) {
    return new EducationExperiencePresenter(model, rootView);
  }
}
