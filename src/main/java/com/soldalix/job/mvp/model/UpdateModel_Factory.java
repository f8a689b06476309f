/*
 * Creates UpdateModel instances for Dagger by running the constructor with the provided repository
 * manager and then injecting the Application through UpdateModel_MembersInjector. Each get
 * produces a separate instance; create builds the factory from two providers, and newInstance
 * returns a model whose Application field is still null.
 */
package com.soldalix.job.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateModel_Factory implements Factory<UpdateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UpdateModel get() {
    // The model must exist before its field can be injected, hence constructor first, field
    // second.
    UpdateModel instance = newInstance(repositoryManagerProvider.get());
    UpdateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UpdateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdateModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static UpdateModel newInstance(IRepositoryManager repositoryManager) {
    return new UpdateModel(repositoryManager);
  }
}
