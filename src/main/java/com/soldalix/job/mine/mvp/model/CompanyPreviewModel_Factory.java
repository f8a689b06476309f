/*
 * Builds CompanyPreviewModel instances for Dagger. get() constructs the model with the repository
 * manager from one provider and then assigns mApplication from the other provider through the
 * members injector. Each call returns a new, fully injected model, and the factory keeps no state
 * beyond its two providers.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyPreviewModel_Factory implements Factory<CompanyPreviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyPreviewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyPreviewModel get() {
    // Constructing first is required, because the injector writes into the object that the
    // constructor returns.
    CompanyPreviewModel instance = newInstance(repositoryManagerProvider.get());
    CompanyPreviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompanyPreviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyPreviewModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection, so its mApplication is null until it is injected
   * separately.
   */
  public static CompanyPreviewModel newInstance(IRepositoryManager repositoryManager) {
    return new CompanyPreviewModel(repositoryManager);
  }
}
