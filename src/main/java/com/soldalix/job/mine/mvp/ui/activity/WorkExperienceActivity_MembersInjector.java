/*
 * Gives a WorkExperienceActivity its presenter: each injectMembers call asks the provider for a
 * WorkExperiencePresenter and stores it through BaseActivity's own presenter injection.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.WorkExperiencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkExperienceActivity_MembersInjector implements MembersInjector<WorkExperienceActivity> {
  private final Provider<WorkExperiencePresenter> mPresenterProvider;

  public WorkExperienceActivity_MembersInjector(Provider<WorkExperiencePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory form of the constructor that wraps the given provider.
   */
  public static MembersInjector<WorkExperienceActivity> create(
      Provider<WorkExperiencePresenter> mPresenterProvider) {
    return new WorkExperienceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkExperienceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
