/*
 * Writes the Application field into a PostManageModel that already exists. injectMembers reads the
 * provider on each call, and the factory uses the static setter without going through the provider
 * held here.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostManageModel_MembersInjector implements MembersInjector<PostManageModel> {
  private final Provider<Application> mApplicationProvider;

  public PostManageModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PostManageModel> create(Provider<Application> mApplicationProvider) {
    return new PostManageModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(PostManageModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(PostManageModel instance, Application mApplication) {
    // Works only because the field is package-private and this class is in the same package.
    instance.mApplication = mApplication;
  }
}
