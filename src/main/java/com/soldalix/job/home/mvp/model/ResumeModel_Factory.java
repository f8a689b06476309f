/*
 * Creates ResumeModel for Dagger by reading a repository manager from the held provider and
 * passing it to the constructor; each get yields a new model, and no field injection follows
 * because the model has no injected fields.
 */
package com.soldalix.job.home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumeModel_Factory implements Factory<ResumeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ResumeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ResumeModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ResumeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ResumeModel_Factory(repositoryManagerProvider);
  }

  public static ResumeModel newInstance(IRepositoryManager repositoryManager) {
    return new ResumeModel(repositoryManager);
  }
}
