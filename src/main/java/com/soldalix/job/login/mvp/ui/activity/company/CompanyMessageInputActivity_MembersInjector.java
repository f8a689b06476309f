/*
 * Supplies CompanyMessageInputActivity's presenter during Dagger injection. Each injectMembers
 * call takes one presenter from the provider and passes it to the base activity's injector, which
 * sets mPresenter.
 */
package com.soldalix.job.login.mvp.ui.activity.company;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.login.mvp.presenter.CompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyMessageInputActivity_MembersInjector
    implements MembersInjector<CompanyMessageInputActivity> {
  private final Provider<CompanyPresenter> mPresenterProvider;

  public CompanyMessageInputActivity_MembersInjector(
      Provider<CompanyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyMessageInputActivity> create(
      Provider<CompanyPresenter> mPresenterProvider) {
    return new CompanyMessageInputActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyMessageInputActivity instance) {
    // The presenter must be set here before initData runs, since initData calls mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
