/*
 * Supplies ExamResSettingModel instances to Dagger. get() builds the model through newInstance
 * with the repository manager from its provider, then injects the Application field from the
 * second provider via the members injector. A fresh model is returned and both providers are read
 * again on every call. The static create wraps the two providers in a new factory.
 */
package com.soldalix.job.study.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamResSettingModel_Factory implements Factory<ExamResSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ExamResSettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExamResSettingModel get() {
    ExamResSettingModel instance = newInstance(repositoryManagerProvider.get());
    // Field injection must follow the constructor, because it writes into the built instance.
    ExamResSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExamResSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ExamResSettingModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static ExamResSettingModel newInstance(IRepositoryManager repositoryManager) {
    return new ExamResSettingModel(repositoryManager);
  }
}
