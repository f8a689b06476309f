/*
 * Supplies a CompanySiteActivity with its presenter. Each injectMembers call takes one instance
 * from the provider and stores it through the BaseListActivity field injector; create is a static
 * factory that does the same as the constructor.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseListActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.CompanyMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanySiteActivity_MembersInjector implements MembersInjector<CompanySiteActivity> {
  private final Provider<CompanyMessagePresenter> mPresenterProvider;

  public CompanySiteActivity_MembersInjector(
      Provider<CompanyMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanySiteActivity> create(
      Provider<CompanyMessagePresenter> mPresenterProvider) {
    return new CompanySiteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanySiteActivity instance) {
    // Calls get() on every injection, so whether the presenter is new or shared depends on the
    // provider.
    BaseListActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
