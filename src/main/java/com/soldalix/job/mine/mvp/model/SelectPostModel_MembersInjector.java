/*
 * Assigns the Application field of an existing SelectPostModel. injectMembers reads the provider
 * once per call and hands the value to the static setter, which the factory also uses.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPostModel_MembersInjector implements MembersInjector<SelectPostModel> {
  private final Provider<Application> mApplicationProvider;

  public SelectPostModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectPostModel> create(Provider<Application> mApplicationProvider) {
    return new SelectPostModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectPostModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(SelectPostModel instance, Application mApplication) {
    // Works only because the field is package-private and this class is in the same package.
    instance.mApplication = mApplication;
  }
}
