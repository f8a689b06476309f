/*
 * Puts a presenter into an AllExaminationActivity. Each injectMembers call asks the provider given
 * at construction, or through create, for a presenter. The result is stored in the presenter field
 * declared by BaseListActivity, using that class's own injector.
 */
package com.soldalix.job.study.mvp.ui.activity;

import com.jess.arms.base.BaseListActivity_MembersInjector;
import com.soldalix.job.study.mvp.presenter.AllExaminationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllExaminationActivity_MembersInjector implements MembersInjector<AllExaminationActivity> {
  private final Provider<AllExaminationPresenter> mPresenterProvider;

  public AllExaminationActivity_MembersInjector(Provider<AllExaminationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllExaminationActivity> create(
      Provider<AllExaminationPresenter> mPresenterProvider) {
    return new AllExaminationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllExaminationActivity instance) {
    BaseListActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
