/*
 * Builds CompanyDetailModel instances for Dagger. Each get call constructs a new model with the
 * repository manager, then injects the Application field through the members injector's static
 * helper. The static create and newInstance methods let callers obtain a factory or a bare,
 * uninjected model without going through get.
 */
package com.soldalix.job.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyDetailModel_Factory implements Factory<CompanyDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyDetailModel get() {
    // Field injection must follow construction, since the field only exists once the object does.
    CompanyDetailModel instance = newInstance(repositoryManagerProvider.get());
    CompanyDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompanyDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyDetailModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static CompanyDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new CompanyDetailModel(repositoryManager);
  }
}
