/*
 * Builds CompanyNameInputModel instances for Dagger. get() constructs the model with the
 * repository manager from the first provider, then sets mApplication from the second provider
 * through the members injector, so each returned model has both dependencies. No instance is
 * cached, and every get() call creates a new one.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyNameInputModel_Factory implements Factory<CompanyNameInputModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyNameInputModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyNameInputModel get() {
    // Field injection needs an existing object, so the constructor call has to run first.
    CompanyNameInputModel instance = newInstance(repositoryManagerProvider.get());
    CompanyNameInputModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompanyNameInputModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyNameInputModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection; a model built only through this keeps a null mApplication.
   */
  public static CompanyNameInputModel newInstance(IRepositoryManager repositoryManager) {
    return new CompanyNameInputModel(repositoryManager);
  }
}
