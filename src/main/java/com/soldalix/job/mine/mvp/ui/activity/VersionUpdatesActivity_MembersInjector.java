/*
 * Supplies VersionUpdatesActivity's presenter: a Provider<SettingPresenter> is stored at
 * construction, and injectMembers takes one instance from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's mPresenter field.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class VersionUpdatesActivity_MembersInjector implements MembersInjector<VersionUpdatesActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public VersionUpdatesActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VersionUpdatesActivity> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new VersionUpdatesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VersionUpdatesActivity instance) {
    // The provider is asked on every call, so its scope decides whether activities share one
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
