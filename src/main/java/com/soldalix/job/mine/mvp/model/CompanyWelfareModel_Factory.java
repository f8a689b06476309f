/*
 * Builds a CompanyWelfareModel in two steps. The constructor receives the IRepositoryManager, then
 * the Application is written into the field through the members injector. Both providers are only
 * stored here and are read inside get().
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyWelfareModel_Factory implements Factory<CompanyWelfareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyWelfareModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyWelfareModel get() {
    // Each call yields a new model because this factory caches nothing. The constructor runs
    // before the field is set, so mApplication is null inside the constructor.
    CompanyWelfareModel instance = newInstance(repositoryManagerProvider.get());
    CompanyWelfareModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompanyWelfareModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyWelfareModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the returned model has no Application until it is injected
   * separately.
   */
  public static CompanyWelfareModel newInstance(IRepositoryManager repositoryManager) {
    return new CompanyWelfareModel(repositoryManager);
  }
}
