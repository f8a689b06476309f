/*
 * Assigns the Application field of an existing ProjectExperienceModel. injectMembers reads one
 * value from the stored provider per call and delegates to the static setter, which the factory
 * also calls directly.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectExperienceModel_MembersInjector implements MembersInjector<ProjectExperienceModel> {
  private final Provider<Application> mApplicationProvider;

  public ProjectExperienceModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProjectExperienceModel> create(
      Provider<Application> mApplicationProvider) {
    return new ProjectExperienceModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(ProjectExperienceModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(ProjectExperienceModel instance, Application mApplication) {
    // A direct field write, possible because the field is package-private and this class shares
    // its package.
    instance.mApplication = mApplication;
  }
}
