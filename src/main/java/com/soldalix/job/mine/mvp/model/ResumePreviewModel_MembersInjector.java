/*
 * Assigns the Application field of an existing ResumePreviewModel. injectMembers draws a provider
 * value on each call and delegates to the static setter, which the factory also calls directly
 * after construction.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumePreviewModel_MembersInjector implements MembersInjector<ResumePreviewModel> {
  private final Provider<Application> mApplicationProvider;

  public ResumePreviewModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ResumePreviewModel> create(
      Provider<Application> mApplicationProvider) {
    return new ResumePreviewModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(ResumePreviewModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(ResumePreviewModel instance, Application mApplication) {
    // Writable from here only because the field is package-private and this class shares its
    // package.
    instance.mApplication = mApplication;
  }
}
