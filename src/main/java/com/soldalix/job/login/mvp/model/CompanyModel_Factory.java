/*
 * Builds a CompanyModel for Dagger. The constructor receives the repository manager, then the
 * members injector assigns mApplication. Each get() makes a new instance, so the single
 * activity-scoped model depends on the component wrapping this factory.
 */
package com.soldalix.job.login.mvp.model;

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
    // The constructor runs before the field assignment on the next line, so mApplication is null
    // during construction.
    CompanyModel instance = newInstance(repositoryManagerProvider.get());
    CompanyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * The static helpers build either this factory or a bare model that has not been field-injected.
   */
  public static CompanyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static CompanyModel newInstance(IRepositoryManager repositoryManager) {
    return new CompanyModel(repositoryManager);
  }
}
