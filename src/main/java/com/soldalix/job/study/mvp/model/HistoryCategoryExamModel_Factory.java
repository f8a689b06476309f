/*
 * Produces HistoryCategoryExamModel instances for Dagger. get() first constructs the model with
 * the repository manager from one provider, then sets its Application field from the other
 * provider through the members injector. Each get() re-reads both providers and returns a new
 * instance, so any sharing depends on how this factory is wrapped. The static create and
 * newInstance give ways to build the factory or a bare model.
 */
package com.soldalix.job.study.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryCategoryExamModel_Factory implements Factory<HistoryCategoryExamModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public HistoryCategoryExamModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HistoryCategoryExamModel get() {
    HistoryCategoryExamModel instance = newInstance(repositoryManagerProvider.get());
    // Must come after newInstance, since the field lives on the constructed model.
    HistoryCategoryExamModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static HistoryCategoryExamModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new HistoryCategoryExamModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static HistoryCategoryExamModel newInstance(IRepositoryManager repositoryManager) {
    return new HistoryCategoryExamModel(repositoryManager);
  }
}
