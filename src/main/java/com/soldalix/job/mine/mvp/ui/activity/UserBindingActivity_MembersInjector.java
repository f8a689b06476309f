/*
 * Supplies UserBindingActivity's presenter: it holds a Provider<SettingPresenter>, and
 * injectMembers takes one instance from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's mPresenter field.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class UserBindingActivity_MembersInjector implements MembersInjector<UserBindingActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public UserBindingActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserBindingActivity> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new UserBindingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserBindingActivity instance) {
    // Each call asks the provider again, so the provider's scope decides whether the presenter is
    // new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
