/*
 * Supplies StudyHistoryCategoryTestActivity with its presenter. Each injectMembers call takes one
 * HistoryCategoryExamPresenter from the provider and hands it to BaseActivity's mPresenter
 * injector. create and the constructor only store the provider.
 */
package com.soldalix.job.study.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.study.mvp.presenter.HistoryCategoryExamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyHistoryCategoryTestActivity_MembersInjector implements MembersInjector<StudyHistoryCategoryTestActivity> {
  private final Provider<HistoryCategoryExamPresenter> mPresenterProvider;

  public StudyHistoryCategoryTestActivity_MembersInjector(
      Provider<HistoryCategoryExamPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudyHistoryCategoryTestActivity> create(
      Provider<HistoryCategoryExamPresenter> mPresenterProvider) {
    return new StudyHistoryCategoryTestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudyHistoryCategoryTestActivity instance) {
    // get is called on every injection, so whether the same presenter comes back each time depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
