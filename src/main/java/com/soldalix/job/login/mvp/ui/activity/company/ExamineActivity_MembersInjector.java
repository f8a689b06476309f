/*
 * Supplies ExamineActivity with its presenter. injectMembers takes a CompanyPresenter from the
 * provider and hands it to the base activity's injector, which sets mPresenter. create is a static
 * factory for the same injector, and the provider is fixed at construction.
 */
package com.soldalix.job.login.mvp.ui.activity.company;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.login.mvp.presenter.CompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamineActivity_MembersInjector implements MembersInjector<ExamineActivity> {
  private final Provider<CompanyPresenter> mPresenterProvider;

  public ExamineActivity_MembersInjector(Provider<CompanyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamineActivity> create(
      Provider<CompanyPresenter> mPresenterProvider) {
    return new ExamineActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamineActivity instance) {
    // The provider is asked again on each injection, so whether presenters are shared depends on
    // how it is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
