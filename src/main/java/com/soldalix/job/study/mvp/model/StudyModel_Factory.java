/*
 * Builds StudyModel objects for Dagger in two steps: the constructor receives the repository
 * manager, then the Application is written into the new instance's field through
 * StudyModel_MembersInjector. Each get call reads both providers again.
 */
package com.soldalix.job.study.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyModel_Factory implements Factory<StudyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyModel get() {
    // Field injection has to follow construction, because the field exists only once the instance
    // does; newInstance used alone returns a model whose mApplication is still null.
    StudyModel instance = newInstance(repositoryManagerProvider.get());
    StudyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static StudyModel newInstance(IRepositoryManager repositoryManager) {
    return new StudyModel(repositoryManager);
  }
}
