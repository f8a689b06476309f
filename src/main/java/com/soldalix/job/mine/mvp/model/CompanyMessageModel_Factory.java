/*
 * Builds CompanyMessageModel instances for Dagger. get() constructs the model with the repository
 * manager from one provider and then sets mApplication from the second provider through the
 * members injector. Each get() call yields a new, fully injected instance, and the factory itself
 * holds only the two providers.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyMessageModel_Factory implements Factory<CompanyMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyMessageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyMessageModel get() {
    // Construction comes before field injection because the injector needs the instance to assign
    // to.
    CompanyMessageModel instance = newInstance(repositoryManagerProvider.get());
    CompanyMessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompanyMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyMessageModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Constructs without injecting mApplication, so a model from here alone still has a null field.
   */
  public static CompanyMessageModel newInstance(IRepositoryManager repositoryManager) {
    return new CompanyMessageModel(repositoryManager);
  }
}
