/*
 * Dagger members injector for SettingPasswordActivity: it holds a SettingPresenter provider, and
 * injectMembers takes one presenter from it and passes it to the BaseActivity presenter injection
 * helper.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPasswordActivity_MembersInjector implements MembersInjector<SettingPasswordActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public SettingPasswordActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingPasswordActivity> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new SettingPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingPasswordActivity instance) {
    // Asks the provider on every call, so whether the presenter is new or shared depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
