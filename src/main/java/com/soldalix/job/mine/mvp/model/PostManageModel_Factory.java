/*
 * Supplies PostManageModel instances by building one with a repository manager and then assigning
 * its Application field. get repeats both steps on every call and pulls one value from each
 * provider. newInstance skips the second step and leaves mApplication null. create only wraps the
 * two providers.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostManageModel_Factory implements Factory<PostManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PostManageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PostManageModel get() {
    // Construction has to come first, because the field can only be written on an existing
    // instance.
    PostManageModel instance = newInstance(repositoryManagerProvider.get());
    PostManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PostManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PostManageModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static PostManageModel newInstance(IRepositoryManager repositoryManager) {
    return new PostManageModel(repositoryManager);
  }
}
