/*
 * Gives a CompanyOfficialWebsiteActivity its presenter, which is the CompanyIntroducePresenter
 * type. The constructor keeps a Provider, and each injectMembers call takes a presenter from it
 * and passes it to BaseActivity_MembersInjector, which sets it on the activity.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.CompanyIntroducePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyOfficialWebsiteActivity_MembersInjector implements MembersInjector<CompanyOfficialWebsiteActivity> {
  private final Provider<CompanyIntroducePresenter> mPresenterProvider;

  public CompanyOfficialWebsiteActivity_MembersInjector(
      Provider<CompanyIntroducePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyOfficialWebsiteActivity> create(
      Provider<CompanyIntroducePresenter> mPresenterProvider) {
    return new CompanyOfficialWebsiteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyOfficialWebsiteActivity instance) {
    // The presenter is obtained on every call, so the provider's scope decides whether instances
    // are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
