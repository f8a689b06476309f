/*
 * Supplies TestDescriptionActivity with its presenter: each injectMembers call takes a presenter
 * from the provider and hands it to the base activity's injector, which stores it in the activity.
 * Whether repeated calls get the same presenter depends on the provider's scope.
 */
package com.soldalix.job.study.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.study.mvp.presenter.TestDescriptionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestDescriptionActivity_MembersInjector implements MembersInjector<TestDescriptionActivity> {
  private final Provider<TestDescriptionPresenter> mPresenterProvider;

  public TestDescriptionActivity_MembersInjector(
      Provider<TestDescriptionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestDescriptionActivity> create(
      Provider<TestDescriptionPresenter> mPresenterProvider) {
    return
        new TestDescriptionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestDescriptionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
