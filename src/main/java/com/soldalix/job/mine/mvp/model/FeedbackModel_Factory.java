/*
 * Creates a FeedbackModel by running the constructor with the IRepositoryManager and then
 * injecting the Application into its field. Both values are pulled from their providers only
 * inside get().
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackModel_Factory implements Factory<FeedbackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public FeedbackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FeedbackModel get() {
    // A new model is made on every call, since this factory holds no instance. The field is set
    // only after the constructor returns, so mApplication is still null inside the constructor.
    FeedbackModel instance = newInstance(repositoryManagerProvider.get());
    FeedbackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FeedbackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new FeedbackModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, leaving the model's mApplication unset.
   */
  public static FeedbackModel newInstance(IRepositoryManager repositoryManager) {
    return new FeedbackModel(repositoryManager);
  }
}
