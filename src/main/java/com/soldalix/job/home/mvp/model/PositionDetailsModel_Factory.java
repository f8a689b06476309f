/*
 * Builds PositionDetailsModel for Dagger: it stores providers for the repository manager and the
 * Application, constructs the model with the manager, then sets the Application field through the
 * members injector's static helper before returning it. Each get produces a new model.
 */
package com.soldalix.job.home.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PositionDetailsModel_Factory implements Factory<PositionDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PositionDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PositionDetailsModel get() {
    // The instance must exist before its field can be set, so the field is null during
    // construction.
    PositionDetailsModel instance = newInstance(repositoryManagerProvider.get());
    PositionDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PositionDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PositionDetailsModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static PositionDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new PositionDetailsModel(repositoryManager);
  }
}
