/*
 * Supplies InterviewModel instances to Dagger: get builds a fresh model from the repository
 * manager provider and then sets its Application field via InterviewModel_MembersInjector. create
 * wraps two providers in a new factory, and newInstance only runs the constructor, leaving the
 * field unset.
 */
package com.soldalix.job.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterviewModel_Factory implements Factory<InterviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public InterviewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InterviewModel get() {
    // Construction comes first because the Application can only be injected into an existing
    // instance; a new model is made on every call.
    InterviewModel instance = newInstance(repositoryManagerProvider.get());
    InterviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InterviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new InterviewModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static InterviewModel newInstance(IRepositoryManager repositoryManager) {
    return new InterviewModel(repositoryManager);
  }
}
