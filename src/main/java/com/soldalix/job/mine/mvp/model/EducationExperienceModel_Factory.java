/*
 * Creates an EducationExperienceModel in two steps. Constructor injection supplies the
 * IRepositoryManager, then the members injector sets the Application field. The providers are kept
 * as they are and queried only when get() runs.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EducationExperienceModel_Factory implements Factory<EducationExperienceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public EducationExperienceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EducationExperienceModel get() {
    // Each call builds a new model because nothing is cached here. The constructor runs before the
    // field is set, so mApplication cannot be used inside it.
    EducationExperienceModel instance = newInstance(repositoryManagerProvider.get());
    EducationExperienceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EducationExperienceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new EducationExperienceModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the result still needs its Application field set before that
   * field is usable.
   */
  public static EducationExperienceModel newInstance(IRepositoryManager repositoryManager) {
    return new EducationExperienceModel(repositoryManager);
  }
}
