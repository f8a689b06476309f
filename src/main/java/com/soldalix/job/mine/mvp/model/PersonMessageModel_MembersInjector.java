/*
 * Assigns the Application field of an existing PersonMessageModel. injectMembers draws a fresh
 * provider value on each call and passes it to the static setter, which the factory also calls
 * directly.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonMessageModel_MembersInjector implements MembersInjector<PersonMessageModel> {
  private final Provider<Application> mApplicationProvider;

  public PersonMessageModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonMessageModel> create(
      Provider<Application> mApplicationProvider) {
    return new PersonMessageModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonMessageModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(PersonMessageModel instance, Application mApplication) {
    // This direct write compiles only because the field is package-private and this class shares
    // its package.
    instance.mApplication = mApplication;
  }
}
