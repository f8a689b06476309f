/*
 * Sets the Application field on a FeedbackModel that already exists, reading the provider again on
 * each injectMembers call.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackModel_MembersInjector implements MembersInjector<FeedbackModel> {
  private final Provider<Application> mApplicationProvider;

  public FeedbackModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FeedbackModel> create(
      Provider<Application> mApplicationProvider) {
    return new FeedbackModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(FeedbackModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which depends on mApplication being package-private within this
   * package. Making the field private breaks this line.
   */
  public static void injectMApplication(FeedbackModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
