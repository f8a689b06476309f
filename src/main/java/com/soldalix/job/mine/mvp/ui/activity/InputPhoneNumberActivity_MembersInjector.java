/*
 * Injects InputPhoneNumberActivity's dependencies by taking one SettingPresenter from the provider
 * and setting it as the base activity's presenter.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPhoneNumberActivity_MembersInjector implements MembersInjector<InputPhoneNumberActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public InputPhoneNumberActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InputPhoneNumberActivity> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new InputPhoneNumberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InputPhoneNumberActivity instance) {
    // Each injection asks the provider again; whether the presenter is new or shared depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
