/*
 * Builds CompanyModel instances for Dagger. get() constructs the model from the repository manager
 * provider, then sets mApplication from the Application provider through the members injector, and
 * returns the instance. Each call makes a new model.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyModel_Factory implements Factory<CompanyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyModel get() {
    // The instance has to exist before its field can be injected, so construction comes first.
    CompanyModel instance = newInstance(repositoryManagerProvider.get());
    CompanyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompanyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Construction only; mApplication stays null unless the caller injects it separately.
   */
  public static CompanyModel newInstance(IRepositoryManager repositoryManager) {
    return new CompanyModel(repositoryManager);
  }
}
