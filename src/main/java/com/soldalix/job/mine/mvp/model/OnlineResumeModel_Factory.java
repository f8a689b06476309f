/*
 * Builds an OnlineResumeModel in two steps. Constructor injection supplies the IRepositoryManager,
 * then the members injector sets the Application field. The providers are stored as they are and
 * queried only when get() runs.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineResumeModel_Factory implements Factory<OnlineResumeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public OnlineResumeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OnlineResumeModel get() {
    // Each call produces a new model, since this factory caches nothing. The constructor runs
    // before the field is set, so mApplication is unusable inside it.
    OnlineResumeModel instance = newInstance(repositoryManagerProvider.get());
    OnlineResumeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OnlineResumeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new OnlineResumeModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, leaving the Application field unset.
   */
  public static OnlineResumeModel newInstance(IRepositoryManager repositoryManager) {
    return new OnlineResumeModel(repositoryManager);
  }
}
