/*
 * Dagger members injector for ProjectExperienceActivity. It is created with a presenter provider;
 * on each injectMembers it gets one presenter instance from the provider and hands it to the base
 * activity's injector to set as mPresenter.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.ProjectExperiencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectExperienceActivity_MembersInjector implements MembersInjector<ProjectExperienceActivity> {
  private final Provider<ProjectExperiencePresenter> mPresenterProvider;

  public ProjectExperienceActivity_MembersInjector(
      Provider<ProjectExperiencePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectExperienceActivity> create(
      Provider<ProjectExperiencePresenter> mPresenterProvider) {
    return new ProjectExperienceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectExperienceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
