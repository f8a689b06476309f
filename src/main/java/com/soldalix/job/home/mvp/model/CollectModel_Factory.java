/*
 * Builds CollectModel for Dagger: the factory keeps a provider of the repository manager and, on
 * each get, takes a manager from it and calls the constructor; create and newInstance are the
 * static entry points for wiring and building.
 */
package com.soldalix.job.home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectModel_Factory implements Factory<CollectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CollectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CollectModel get() {
    // Each call makes a new model; any scoping is applied by whatever wraps this factory.
    return newInstance(repositoryManagerProvider.get());
  }

  public static CollectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CollectModel_Factory(repositoryManagerProvider);
  }

  public static CollectModel newInstance(IRepositoryManager repositoryManager) {
    return new CollectModel(repositoryManager);
  }
}
