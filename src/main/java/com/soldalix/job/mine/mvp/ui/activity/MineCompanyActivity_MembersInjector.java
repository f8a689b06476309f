/*
 * Supplies MineCompanyActivity with its presenter. The provider comes from the constructor or the
 * static create factory. On each injectMembers call it yields a CompanyMessagePresenter, which the
 * base activity's injector writes into mPresenter.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.CompanyMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCompanyActivity_MembersInjector implements MembersInjector<MineCompanyActivity> {
  private final Provider<CompanyMessagePresenter> mPresenterProvider;

  public MineCompanyActivity_MembersInjector(Provider<CompanyMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineCompanyActivity> create(
      Provider<CompanyMessagePresenter> mPresenterProvider) {
    return new MineCompanyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineCompanyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
