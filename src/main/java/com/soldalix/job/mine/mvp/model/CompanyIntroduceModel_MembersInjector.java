/*
 * Fills CompanyIntroduceModel's package-visible mApplication field from a provider. injectMembers
 * pulls a value from the provider on every call, and the static injectMApplication is the same
 * assignment the factory runs after construction.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyIntroduceModel_MembersInjector
    implements MembersInjector<CompanyIntroduceModel> {
  private final Provider<Application> mApplicationProvider;

  public CompanyIntroduceModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompanyIntroduceModel> create(
      Provider<Application> mApplicationProvider) {
    return new CompanyIntroduceModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(CompanyIntroduceModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works only because this class sits in the same package as the
   * package-private field.
   */
  public static void injectMApplication(CompanyIntroduceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
