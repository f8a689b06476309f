/*
 * Builds a CandidatesModel for Dagger in two steps. The constructor first receives the repository
 * manager, then the members injector sets the Application field. Each get() creates a new
 * instance. Activity scoping therefore depends on how the component wraps this factory.
 */
package com.soldalix.job.login.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CandidatesModel_Factory implements Factory<CandidatesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CandidatesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CandidatesModel get() {
    // The constructor runs first, so mApplication is still null until the next line assigns it.
    CandidatesModel instance = newInstance(repositoryManagerProvider.get());
    CandidatesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * The static create and newInstance let callers build the factory or a bare model without using
   * the constructor directly.
   */
  public static CandidatesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CandidatesModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static CandidatesModel newInstance(IRepositoryManager repositoryManager) {
    return new CandidatesModel(repositoryManager);
  }
}
