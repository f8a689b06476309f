/*
 * Dagger member injector that takes a presenter from the supplied Provider and stores it in the
 * activity's mPresenter through BaseActivity_MembersInjector, so mPresenter is set only once
 * injectMembers has run.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.EducationExperiencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EducationExperienceActivity_MembersInjector implements MembersInjector<EducationExperienceActivity> {
  private final Provider<EducationExperiencePresenter> mPresenterProvider;

  public EducationExperienceActivity_MembersInjector(
      Provider<EducationExperiencePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EducationExperienceActivity> create(
      Provider<EducationExperiencePresenter> mPresenterProvider) {
    return new EducationExperienceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EducationExperienceActivity instance) {
    // Each call asks the provider again; whether the same presenter comes back depends on that
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
