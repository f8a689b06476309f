/*
 * Fills the mApplication field of an already built StudyModel from an Application provider.
 * StudyModel_Factory calls the static injectMApplication directly, so both paths write the field
 * the same way.
 */
package com.soldalix.job.study.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyModel_MembersInjector implements MembersInjector<StudyModel> {
  private final Provider<Application> mApplicationProvider;

  public StudyModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyModel> create(Provider<Application> mApplicationProvider) {
    return new StudyModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(StudyModel instance, Application mApplication) {
    // A direct field write from another class, so the field cannot be private; a null Application
    // is stored as is.
    instance.mApplication = mApplication;
  }
}
