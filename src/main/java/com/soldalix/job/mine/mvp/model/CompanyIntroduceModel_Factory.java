/*
 * Builds CompanyIntroduceModel instances for Dagger. get() first constructs the model with the
 * repository manager from one provider, then sets its mApplication field from the second provider
 * through the members injector, so a returned instance has both. get() caches nothing, and each
 * call constructs a new model.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyIntroduceModel_Factory implements Factory<CompanyIntroduceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyIntroduceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyIntroduceModel get() {
    // Constructor injection must come first, because field injection needs an existing instance to
    // write into.
    CompanyIntroduceModel instance = newInstance(repositoryManagerProvider.get());
    CompanyIntroduceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompanyIntroduceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyIntroduceModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Performs construction only, with no field injection; a caller using this directly gets a model
   * whose mApplication is still null.
   */
  public static CompanyIntroduceModel newInstance(IRepositoryManager repositoryManager) {
    return new CompanyIntroduceModel(repositoryManager);
  }
}
