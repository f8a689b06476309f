/*
 * Gives CompanyWelfareActivity its presenter during injection. Each injectMembers call asks the
 * provider for a presenter and passes it to BaseActivity_MembersInjector, which sets it on the
 * activity. create is a static factory with the same effect as the constructor.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.CompanyWelfarePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyWelfareActivity_MembersInjector implements MembersInjector<CompanyWelfareActivity> {
  private final Provider<CompanyWelfarePresenter> mPresenterProvider;

  public CompanyWelfareActivity_MembersInjector(Provider<CompanyWelfarePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyWelfareActivity> create(
      Provider<CompanyWelfarePresenter> mPresenterProvider) {
    return new CompanyWelfareActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyWelfareActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
