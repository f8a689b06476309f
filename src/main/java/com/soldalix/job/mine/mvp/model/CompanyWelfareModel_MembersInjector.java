/*
 * Sets the Application field on a CompanyWelfareModel that already exists, asking the provider
 * again on every injectMembers call instead of holding one value.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyWelfareModel_MembersInjector implements MembersInjector<CompanyWelfareModel> {
  private final Provider<Application> mApplicationProvider;

  public CompanyWelfareModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompanyWelfareModel> create(
      Provider<Application> mApplicationProvider) {
    return new CompanyWelfareModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(CompanyWelfareModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly. This compiles only because mApplication is package-private and in
   * the same package, so making it private breaks this line.
   */
  public static void injectMApplication(CompanyWelfareModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
