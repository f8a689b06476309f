/*
 * Gives a CompanyMessageActivity its presenter. The constructor keeps a Provider, and each
 * injectMembers call takes a presenter from it and passes it to BaseActivity_MembersInjector,
 * which sets it on the activity.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.CompanyMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyMessageActivity_MembersInjector implements MembersInjector<CompanyMessageActivity> {
  private final Provider<CompanyMessagePresenter> mPresenterProvider;

  public CompanyMessageActivity_MembersInjector(
      Provider<CompanyMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyMessageActivity> create(
      Provider<CompanyMessagePresenter> mPresenterProvider) {
    return new CompanyMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyMessageActivity instance) {
    // The provider is asked on every call rather than once at construction, so the provider's own
    // scope decides whether repeated injections share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
