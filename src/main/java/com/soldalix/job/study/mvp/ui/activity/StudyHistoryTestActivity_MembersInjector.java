/*
 * Supplies StudyHistoryTestActivity with its presenter: each injectMembers call takes a presenter
 * from the provider and hands it to the base list activity's injector, which stores it in the
 * activity. Whether repeated calls get the same presenter depends on the provider's scope.
 */
package com.soldalix.job.study.mvp.ui.activity;

import com.jess.arms.base.BaseListActivity_MembersInjector;
import com.soldalix.job.study.mvp.presenter.HistoryExamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyHistoryTestActivity_MembersInjector implements MembersInjector<StudyHistoryTestActivity> {
  private final Provider<HistoryExamPresenter> mPresenterProvider;

  public StudyHistoryTestActivity_MembersInjector(
      Provider<HistoryExamPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudyHistoryTestActivity> create(
      Provider<HistoryExamPresenter> mPresenterProvider) {
    return
        new StudyHistoryTestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudyHistoryTestActivity instance) {
    BaseListActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
