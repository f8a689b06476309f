/*
 * Fills the Application field of WorkExperienceModel. The static helper lets the factory inject
 * the field without creating an injector instance.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkExperienceModel_MembersInjector implements MembersInjector<WorkExperienceModel> {
  private final Provider<Application> mApplicationProvider;

  public WorkExperienceModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkExperienceModel> create(
      Provider<Application> mApplicationProvider) {
    return new WorkExperienceModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkExperienceModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mApplication cannot be private and must stay reachable from this
   * package.
   */
  public static void injectMApplication(WorkExperienceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
