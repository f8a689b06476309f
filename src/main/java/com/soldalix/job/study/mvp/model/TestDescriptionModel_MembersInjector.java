/*
 * Sets the injected Application on an existing TestDescriptionModel in one of two ways.
 * injectMembers uses the stored provider, while the static injectMApplication takes a value the
 * factory has already fetched.
 */
package com.soldalix.job.study.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestDescriptionModel_MembersInjector implements MembersInjector<TestDescriptionModel> {
  private final Provider<Application> mApplicationProvider;

  public TestDescriptionModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TestDescriptionModel> create(Provider<Application> mApplicationProvider) {
    return new TestDescriptionModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(TestDescriptionModel instance) {
    // The provider is read at each call rather than once at construction, so every injection
    // fetches its own Application.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(TestDescriptionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
