/*
 * Builds SettingModel instances for Dagger by combining constructor injection with field
 * injection. Each get() creates a new model from the repository manager, then sets its application
 * field through SettingModel_MembersInjector.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModel_Factory implements Factory<SettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Application> mApplicationProvider;

  public SettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SettingModel get() {
    SettingModel instance = newInstance(repositoryManagerProvider.get());
    // The field can only be set once the object exists, so this step must follow construction;
    // skipping it leaves mApplication null.
    SettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SettingModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without filling injected fields, so callers of this method must set
   * mApplication themselves.
   */
  public static SettingModel newInstance(IRepositoryManager repositoryManager) {
    return new SettingModel(repositoryManager);
  }
}
