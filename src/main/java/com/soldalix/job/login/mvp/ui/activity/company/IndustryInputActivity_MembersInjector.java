/*
 * Gives IndustryInputActivity its presenter. injectMembers takes a CompanyPresenter from the
 * provider and passes it to the base activity's injector, which sets mPresenter. The static create
 * method builds the same injector, and the provider is fixed when the injector is constructed.
 */
package com.soldalix.job.login.mvp.ui.activity.company;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.login.mvp.presenter.CompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndustryInputActivity_MembersInjector implements MembersInjector<IndustryInputActivity> {
  private final Provider<CompanyPresenter> mPresenterProvider;

  public IndustryInputActivity_MembersInjector(Provider<CompanyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndustryInputActivity> create(
      Provider<CompanyPresenter> mPresenterProvider) {
    return new IndustryInputActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndustryInputActivity instance) {
    // The provider is asked again on each call, so whether presenters are shared depends on its
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
