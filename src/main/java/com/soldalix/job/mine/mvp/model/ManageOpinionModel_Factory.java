/*
 * Builds a ManageOpinionModel in two steps. The constructor takes the IRepositoryManager, then the
 * members injector sets the Application field. Both providers are only stored and are read when
 * get() runs.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageOpinionModel_Factory implements Factory<ManageOpinionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ManageOpinionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ManageOpinionModel get() {
    // Each call yields a new model, since nothing is cached here. The constructor runs before the
    // field is set, so mApplication is null during construction.
    ManageOpinionModel instance = newInstance(repositoryManagerProvider.get());
    ManageOpinionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ManageOpinionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ManageOpinionModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Constructor only, so the model has no Application until it is injected separately.
   */
  public static ManageOpinionModel newInstance(IRepositoryManager repositoryManager) {
    return new ManageOpinionModel(repositoryManager);
  }
}
