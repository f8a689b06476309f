/*
 * Injects the Application into an InterviewModel: injectMembers fetches a value from the provider
 * each time and delegates to the static injectMApplication, which the factory also calls directly.
 */
package com.soldalix.job.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterviewModel_MembersInjector implements MembersInjector<InterviewModel> {
  private final Provider<Application> mApplicationProvider;

  public InterviewModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InterviewModel> create(Provider<Application> mApplicationProvider) {
    return new InterviewModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(InterviewModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this helper has to stay in the model's package.
   */
  public static void injectMApplication(InterviewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
