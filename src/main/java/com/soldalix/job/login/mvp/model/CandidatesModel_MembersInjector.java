/*
 * Sets CandidatesModel's package-visible mApplication field from a provider. injectMembers serves
 * instances that already exist. The factory calls the static injectMApplication directly to
 * perform the same assignment.
 */
package com.soldalix.job.login.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CandidatesModel_MembersInjector implements MembersInjector<CandidatesModel> {
  private final Provider<Application> mApplicationProvider;

  public CandidatesModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CandidatesModel> create(
      Provider<Application> mApplicationProvider) {
    return new CandidatesModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(CandidatesModel instance) {
    // Pulls a value from the provider on each call, so repeated injection may store a different
    // object.
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight to the field, which is why this class must share the model's package; a null
   * argument is stored as given.
   */
  public static void injectMApplication(CandidatesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
