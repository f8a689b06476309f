/*
 * Creates TestDescriptionModel instances for Dagger. It uses constructor injection with the
 * repository manager from one provider, then sets the Application field through
 * TestDescriptionModel_MembersInjector from the other. Every get call reads both providers again
 * and builds a new model with new.
 */
package com.soldalix.job.study.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestDescriptionModel_Factory implements Factory<TestDescriptionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public TestDescriptionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TestDescriptionModel get() {
    // The instance must exist before its field can be written; newInstance on its own leaves
    // mApplication at its default null.
    TestDescriptionModel instance = newInstance(repositoryManagerProvider.get());
    TestDescriptionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry used to wire the factory; the providers are only stored here and are first read
   * when get runs.
   */
  public static TestDescriptionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new TestDescriptionModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static TestDescriptionModel newInstance(IRepositoryManager repositoryManager) {
    return new TestDescriptionModel(repositoryManager);
  }
}
