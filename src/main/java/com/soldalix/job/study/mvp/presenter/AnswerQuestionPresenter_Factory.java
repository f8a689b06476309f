/*
 * Builds AnswerQuestionPresenter instances from five Providers. get() calls the constructor with
 * the model and the view, then sets the error handler, the app manager and the application through
 * AnswerQuestionPresenter_MembersInjector's static setters. Each call to get() queries every
 * provider again and returns a new presenter.
 */
package com.soldalix.job.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.study.mvp.contract.AnswerQuestionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnswerQuestionPresenter_Factory implements Factory<AnswerQuestionPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AnswerQuestionContract.Model> modelProvider;

  private final Provider<AnswerQuestionContract.View> rootViewProvider;

  public AnswerQuestionPresenter_Factory(Provider<AnswerQuestionContract.Model> modelProvider,
      Provider<AnswerQuestionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AnswerQuestionPresenter get() {
    // newInstance runs only the constructor, so the three @Inject fields stay null until the
    // injector calls below assign them.
    AnswerQuestionPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These calls must come after construction, because they write fields on the instance that was
    // just created. They run in the order error handler, app manager, application.
    AnswerQuestionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AnswerQuestionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AnswerQuestionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * A static counterpart of the constructor that takes the same five providers in the same order:
   * model, view, error handler, app manager, application.
   */
  public static AnswerQuestionPresenter_Factory create(
      Provider<AnswerQuestionContract.Model> modelProvider,
      Provider<AnswerQuestionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AnswerQuestionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Creates a presenter with only the model and the view. A caller that uses this directly must
   * inject the three fields itself, for example with AnswerQuestionPresenter_MembersInjector.
   */
  public static AnswerQuestionPresenter newInstance(AnswerQuestionContract.Model model,
      AnswerQuestionContract.View rootView) {
    return new AnswerQuestionPresenter(model, rootView);
  }
}
