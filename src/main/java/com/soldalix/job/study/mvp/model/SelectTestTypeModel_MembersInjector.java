/*
 * Sets the package-private mApplication field of a SelectTestTypeModel. injectMembers reads the
 * provider per call, while the static injectMApplication receives the value directly and is used
 * by the factory after construction.
 */
package com.soldalix.job.study.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTestTypeModel_MembersInjector
    implements MembersInjector<SelectTestTypeModel> {
  private final Provider<Application> mApplicationProvider;

  public SelectTestTypeModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectTestTypeModel> create(
      Provider<Application> mApplicationProvider) {
    return new SelectTestTypeModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectTestTypeModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static field write with no checks; null is stored as passed.
   */
  public static void injectMApplication(SelectTestTypeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
