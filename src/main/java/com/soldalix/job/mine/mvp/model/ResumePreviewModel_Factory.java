/*
 * Supplies ResumePreviewModel instances in two ordered steps: build with a repository manager,
 * then assign the Application field. get runs both steps on every call and draws one value from
 * each provider. newInstance runs only the first step and leaves mApplication null. create
 * captures the providers for later calls to get.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumePreviewModel_Factory implements Factory<ResumePreviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ResumePreviewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ResumePreviewModel get() {
    // The field can only be written once an instance exists, so construction has to come first.
    ResumePreviewModel instance = newInstance(repositoryManagerProvider.get());
    ResumePreviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ResumePreviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ResumePreviewModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static ResumePreviewModel newInstance(IRepositoryManager repositoryManager) {
    return new ResumePreviewModel(repositoryManager);
  }
}
