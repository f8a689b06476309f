/*
 * Factory that builds a CompanyIntroducePresenter in two steps. First the constructor receives the
 * model and view from their providers. Then the error handler, app manager and application are
 * written into fields through the members injector's static methods. Each get call pulls values
 * from all five providers and returns a new instance. The create method only wraps the providers,
 * and newInstance runs the constructor alone.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.soldalix.job.mine.mvp.contract.CompanyIntroduceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyIntroducePresenter_Factory implements Factory<CompanyIntroducePresenter> {
  private final Provider<CompanyIntroduceContract.Model> modelProvider;

  private final Provider<CompanyIntroduceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyIntroducePresenter_Factory(Provider<CompanyIntroduceContract.Model> modelProvider,
      Provider<CompanyIntroduceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyIntroducePresenter get() {
    // Constructor arguments come first because the field writes below need the instance to exist.
    // As a result, code running inside the constructor cannot yet see these three fields.
    CompanyIntroducePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CompanyIntroducePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompanyIntroducePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CompanyIntroducePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompanyIntroducePresenter_Factory create(
      Provider<CompanyIntroduceContract.Model> modelProvider,
      Provider<CompanyIntroduceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyIntroducePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Skips field injection, so a presenter made here has a null error handler, app manager and
  // application until they are injected separately.
  public static CompanyIntroducePresenter newInstance(CompanyIntroduceContract.Model model,
      CompanyIntroduceContract.View rootView) {
    return new CompanyIntroducePresenter(model, rootView);
  }
}
