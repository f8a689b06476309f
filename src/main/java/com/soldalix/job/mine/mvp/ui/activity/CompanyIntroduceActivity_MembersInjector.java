/*
 * Supplies a CompanyIntroducePresenter to a CompanyIntroduceActivity through Dagger's
 * MembersInjector contract. Each injectMembers call takes a presenter from the stored provider and
 * passes it to the base activity's presenter setter.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.CompanyIntroducePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyIntroduceActivity_MembersInjector implements MembersInjector<CompanyIntroduceActivity> {
  private final Provider<CompanyIntroducePresenter> mPresenterProvider;

  public CompanyIntroduceActivity_MembersInjector(
      Provider<CompanyIntroducePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyIntroduceActivity> create(
      Provider<CompanyIntroducePresenter> mPresenterProvider) {
    return new CompanyIntroduceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyIntroduceActivity instance) {
    // One get() per injection; the provider's scope decides whether the presenter instance is new
    // or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
