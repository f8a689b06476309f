/*
 * Supplies SelectPostModel instances by building one with a repository manager and then assigning
 * its Application field. get repeats both steps on every call. newInstance alone leaves
 * mApplication null, and create just stores the two providers.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPostModel_Factory implements Factory<SelectPostModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectPostModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectPostModel get() {
    // Field injection needs an existing instance, so the Application is assigned after
    // construction.
    SelectPostModel instance = newInstance(repositoryManagerProvider.get());
    SelectPostModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectPostModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectPostModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static SelectPostModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectPostModel(repositoryManager);
  }
}
