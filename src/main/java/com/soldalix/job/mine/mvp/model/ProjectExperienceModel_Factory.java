/*
 * Supplies ProjectExperienceModel instances by first building one with the repository manager and
 * then assigning its Application field. get performs both steps each time it is called and draws
 * one value from each provider. newInstance alone leaves the field null. create stores the
 * providers for later calls to get.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectExperienceModel_Factory implements Factory<ProjectExperienceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectExperienceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProjectExperienceModel get() {
    // The Application is assigned after construction, because it is injected into a field rather
    // than through the constructor.
    ProjectExperienceModel instance = newInstance(repositoryManagerProvider.get());
    ProjectExperienceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProjectExperienceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectExperienceModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static ProjectExperienceModel newInstance(IRepositoryManager repositoryManager) {
    return new ProjectExperienceModel(repositoryManager);
  }
}
