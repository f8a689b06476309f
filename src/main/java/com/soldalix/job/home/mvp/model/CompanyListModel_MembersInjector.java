/*
 * Fills CompanyListModel's injected Application field: injectMembers pulls a value from the stored
 * provider and hands it to the static injectMApplication, which the factory also calls directly.
 */
package com.soldalix.job.home.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyListModel_MembersInjector implements MembersInjector<CompanyListModel> {
  private final Provider<Application> mApplicationProvider;

  public CompanyListModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompanyListModel> create(
      Provider<Application> mApplicationProvider) {
    return new CompanyListModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(CompanyListModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(CompanyListModel instance, Application mApplication) {
    // Writes the package-private field directly, which is why this class sits in the model's
    // package.
    instance.mApplication = mApplication;
  }
}
