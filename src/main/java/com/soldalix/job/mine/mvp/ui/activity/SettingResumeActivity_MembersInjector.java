/*
 * Dagger members injector for SettingResumeActivity: it holds an OnlineResumePresenter provider,
 * and injectMembers takes one presenter from it and passes it to the BaseActivity presenter
 * injection helper.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.OnlineResumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingResumeActivity_MembersInjector implements MembersInjector<SettingResumeActivity> {
  private final Provider<OnlineResumePresenter> mPresenterProvider;

  public SettingResumeActivity_MembersInjector(Provider<OnlineResumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingResumeActivity> create(
      Provider<OnlineResumePresenter> mPresenterProvider) {
    return new SettingResumeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingResumeActivity instance) {
    // Asks the provider on every call, so whether the presenter is new or shared depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
