/*
 * Supplies CompanyDetailsActivity's presenter for Dagger. injectMembers takes one
 * CompanyListPresenter from the provider and sets it through BaseActivity_MembersInjector, so the
 * presenter lands in the field that BaseActivity declares. It must be set before initData, which
 * calls mPresenter.
 */
package com.soldalix.job.home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.home.mvp.presenter.CompanyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CompanyDetailsActivity_MembersInjector implements MembersInjector<CompanyDetailsActivity> {
  private final Provider<CompanyListPresenter> mPresenterProvider;

  public CompanyDetailsActivity_MembersInjector(Provider<CompanyListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyDetailsActivity> create(
      Provider<CompanyListPresenter> mPresenterProvider) {
    return new CompanyDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
