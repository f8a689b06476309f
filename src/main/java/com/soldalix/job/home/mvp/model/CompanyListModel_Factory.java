/*
 * Builds CompanyListModel for Dagger in two steps: constructor injection with the repository
 * manager, then field injection of the Application through the members injector's static helper.
 * Both values come from providers held since construction, and each get yields a fresh instance.
 */
package com.soldalix.job.home.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyListModel_Factory implements Factory<CompanyListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyListModel get() {
    // The field is set only after this line, so the model's constructor cannot rely on
    // mApplication.
    CompanyListModel instance = newInstance(repositoryManagerProvider.get());
    CompanyListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompanyListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyListModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static CompanyListModel newInstance(IRepositoryManager repositoryManager) {
    return new CompanyListModel(repositoryManager);
  }
}
