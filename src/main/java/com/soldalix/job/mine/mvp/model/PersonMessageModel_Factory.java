/*
 * Supplies PersonMessageModel instances in two steps that must run in this order: build with a
 * repository manager, then assign the Application field. get performs both steps on every call and
 * draws one value from each provider. newInstance performs only the first step and leaves
 * mApplication null. create is the static entry point that captures both providers.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonMessageModel_Factory implements Factory<PersonMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonMessageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonMessageModel get() {
    // Field injection can only follow construction, so the Application is assigned afterwards
    // instead of being passed to the constructor.
    PersonMessageModel instance = newInstance(repositoryManagerProvider.get());
    PersonMessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonMessageModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static PersonMessageModel newInstance(IRepositoryManager repositoryManager) {
    return new PersonMessageModel(repositoryManager);
  }
}
