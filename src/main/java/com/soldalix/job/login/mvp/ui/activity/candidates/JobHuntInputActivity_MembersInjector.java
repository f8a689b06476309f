/*
 * Supplies the activity's presenter by taking a value from the provider and passing it to the base
 * activity's presenter setter.
 */
package com.soldalix.job.login.mvp.ui.activity.candidates;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.login.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class JobHuntInputActivity_MembersInjector implements MembersInjector<JobHuntInputActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public JobHuntInputActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JobHuntInputActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new JobHuntInputActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JobHuntInputActivity instance) {
    // Asks the provider on each call, so the presenter set depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
