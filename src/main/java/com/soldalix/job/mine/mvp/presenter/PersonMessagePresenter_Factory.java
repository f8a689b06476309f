/*
 * Dagger Factory that builds a PersonMessagePresenter from five providers. The model and view go
 * to the constructor, and the error handler, app manager and application are then written into the
 * presenter's fields. Each get() call creates a new presenter and pulls a fresh value from every
 * provider, so whether instances are shared is decided by the providers, not here.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.mine.mvp.contract.PersonMessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonMessagePresenter_Factory implements Factory<PersonMessagePresenter> {
  private final Provider<PersonMessageContract.Model> modelProvider;

  private final Provider<PersonMessageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonMessagePresenter_Factory(
      Provider<PersonMessageContract.Model> modelProvider,
      Provider<PersonMessageContract.View> rootViewProvider,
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
   * Construction comes first and field injection second, so the three injected fields are null
   * while the constructor runs. They are then set in the order error handler, app manager,
   * application.
   */
  @Override
  public PersonMessagePresenter get() {
    PersonMessagePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PersonMessagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonMessagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PersonMessagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. It only stores the providers and calls none of them, so
   * no dependency is resolved until get().
   */
  public static PersonMessagePresenter_Factory create(
      Provider<PersonMessageContract.Model> modelProvider,
      Provider<PersonMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonMessagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Builds the presenter from its constructor arguments only and leaves the injected fields unset;
   * a caller that uses this alone must fill those fields afterwards.
   */
  public static PersonMessagePresenter newInstance(PersonMessageContract.Model model, PersonMessageContract.View rootView) {
    return new PersonMessagePresenter(model, rootView);
  }
}
