/*
 * Supplies SearchModel's Application field: injectMembers takes a value from the held provider and
 * passes it to the static injectMApplication, the same helper the factory calls.
 */
package com.soldalix.job.home.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchModel_MembersInjector implements MembersInjector<SearchModel> {
  private final Provider<Application> mApplicationProvider;

  public SearchModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchModel> create(Provider<Application> mApplicationProvider) {
    return new SearchModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(SearchModel instance, Application mApplication) {
    // Plain assignment to the package-private field, so this class must stay in the model's
    // package.
    instance.mApplication = mApplication;
  }
}
