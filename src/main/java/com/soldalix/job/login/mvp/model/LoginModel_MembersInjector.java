/*
 * Sets LoginModel's application field from a provider. It can do this through injectMembers on an
 * existing instance, or through the static injectMApplication that the factory calls right after
 * construction.
 */
package com.soldalix.job.login.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginModel_MembersInjector implements MembersInjector<LoginModel> {
  private final Provider<Application> mApplicationProvider;

  public LoginModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginModel> create(Provider<Application> mApplicationProvider) {
    return new LoginModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(LoginModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(LoginModel instance, Application mApplication) {
    // Writes the package-private field directly, which requires this class to share LoginModel's
    // package.
    instance.mApplication = mApplication;
  }
}
