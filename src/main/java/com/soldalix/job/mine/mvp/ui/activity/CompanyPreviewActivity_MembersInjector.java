/*
 * Supplies a CompanyPreviewActivity with its presenter. Each injectMembers call takes one instance
 * from the provider and stores it through the BaseActivity field injector; create is a static
 * factory that does the same as the constructor.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.CompanyPreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyPreviewActivity_MembersInjector implements MembersInjector<CompanyPreviewActivity> {
  private final Provider<CompanyPreviewPresenter> mPresenterProvider;

  public CompanyPreviewActivity_MembersInjector(
      Provider<CompanyPreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyPreviewActivity> create(
      Provider<CompanyPreviewPresenter> mPresenterProvider) {
    return new CompanyPreviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyPreviewActivity instance) {
    // Calls get() on every injection, so whether the presenter is new or shared depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
