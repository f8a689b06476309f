/*
 * Writes the Application field of an already constructed EducationExperienceModel. A fresh value
 * is taken from the provider on each injectMembers call.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EducationExperienceModel_MembersInjector implements MembersInjector<EducationExperienceModel> {
  private final Provider<Application> mApplicationProvider;

  public EducationExperienceModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EducationExperienceModel> create(
      Provider<Application> mApplicationProvider) {
    return new EducationExperienceModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(EducationExperienceModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the field directly, which compiles only while mApplication is package-private and this
   * class shares its package. A private field would break this assignment.
   */
  public static void injectMApplication(EducationExperienceModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
