/*
 * Creates PositionModel for Dagger: the held provider supplies a repository manager on each get,
 * which is passed to the constructor; create wraps a provider in a new factory and newInstance
 * builds the model directly.
 */
package com.soldalix.job.home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PositionModel_Factory implements Factory<PositionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PositionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PositionModel get() {
    // No field injection step follows, as PositionModel has no injected fields.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PositionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PositionModel_Factory(repositoryManagerProvider);
  }

  public static PositionModel newInstance(IRepositoryManager repositoryManager) {
    return new PositionModel(repositoryManager);
  }
}
