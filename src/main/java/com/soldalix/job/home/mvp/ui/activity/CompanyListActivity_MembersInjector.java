/*
 * Supplies the presenter to a CompanyListActivity. Each injectMembers call takes one presenter
 * from the provider and hands it to the base class's injector, which stores it as mPresenter.
 * create only wraps the provider.
 */
package com.soldalix.job.home.mvp.ui.activity;

import com.jess.arms.base.BaseListActivity_MembersInjector;
import com.soldalix.job.home.mvp.presenter.CompanyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyListActivity_MembersInjector implements MembersInjector<CompanyListActivity> {
  private final Provider<CompanyListPresenter> mPresenterProvider;

  public CompanyListActivity_MembersInjector(
      Provider<CompanyListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyListActivity> create(
      Provider<CompanyListPresenter> mPresenterProvider) {
    return new CompanyListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyListActivity instance) {
    // Whether get returns a new presenter or a shared one depends on the provider's binding.
    BaseListActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
