/*
 * Supplies a WorkExperiencePresenter to a CompanyIndustryActivity through Dagger's MembersInjector
 * contract. Each injectMembers call takes a presenter from the stored provider and passes it to
 * the base activity's presenter setter.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.WorkExperiencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyIndustryActivity_MembersInjector implements MembersInjector<CompanyIndustryActivity> {
  private final Provider<WorkExperiencePresenter> mPresenterProvider;

  public CompanyIndustryActivity_MembersInjector(
      Provider<WorkExperiencePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyIndustryActivity> create(
      Provider<WorkExperiencePresenter> mPresenterProvider) {
    return new CompanyIndustryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyIndustryActivity instance) {
    // get() is called once per injection, so the provider's scope decides whether the presenter is
    // new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
