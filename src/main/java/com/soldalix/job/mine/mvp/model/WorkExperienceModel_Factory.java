/*
 * Creates WorkExperienceModel instances for Dagger. Each get() calls the constructor with the
 * repository manager and then injects the Application field. The factory itself caches nothing, so
 * each call builds a new model.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkExperienceModel_Factory implements Factory<WorkExperienceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Application> mApplicationProvider;

  public WorkExperienceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkExperienceModel get() {
    WorkExperienceModel instance = newInstance(repositoryManagerProvider.get());
    // Field injection has to come after construction; without it onDestroy and any use of
    // mApplication would see null.
    WorkExperienceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WorkExperienceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkExperienceModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, and mApplication stays unset.
   */
  public static WorkExperienceModel newInstance(IRepositoryManager repositoryManager) {
    return new WorkExperienceModel(repositoryManager);
  }
}
