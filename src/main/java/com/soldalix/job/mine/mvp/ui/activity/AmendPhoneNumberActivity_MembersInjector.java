/*
 * Supplies a SettingPresenter to an AmendPhoneNumberActivity through Dagger's MembersInjector
 * contract. The injector keeps the provider it was built with, and each injectMembers call asks
 * that provider for a presenter and passes it to the base activity's presenter setter.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmendPhoneNumberActivity_MembersInjector implements MembersInjector<AmendPhoneNumberActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public AmendPhoneNumberActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AmendPhoneNumberActivity> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new AmendPhoneNumberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AmendPhoneNumberActivity instance) {
    // get() is called once per injection, so whether the activity gets a new or a shared presenter
    // depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
