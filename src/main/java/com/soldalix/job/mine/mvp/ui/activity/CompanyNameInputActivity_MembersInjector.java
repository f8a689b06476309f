/*
 * Gives a CompanyNameInputActivity its presenter. The constructor stores a Provider, and each
 * injectMembers call takes a presenter from it and hands it to BaseActivity_MembersInjector, which
 * sets it on the activity.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.CompanyNameInputPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyNameInputActivity_MembersInjector implements MembersInjector<CompanyNameInputActivity> {
  private final Provider<CompanyNameInputPresenter> mPresenterProvider;

  public CompanyNameInputActivity_MembersInjector(
      Provider<CompanyNameInputPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyNameInputActivity> create(
      Provider<CompanyNameInputPresenter> mPresenterProvider) {
    return new CompanyNameInputActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyNameInputActivity instance) {
    // The provider is queried on each call, so its scope decides whether a reinjected activity
    // gets the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
