/*
 * Gives an ExamResSettingActivity its presenter. injectMembers asks the provider for a presenter
 * and stores it into mPresenter through the base activity's injector. The constructor and create
 * only capture the provider, and the presenter is the only member set here.
 */
package com.soldalix.job.study.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.study.mvp.presenter.ExamResSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamResSettingActivity_MembersInjector implements MembersInjector<ExamResSettingActivity> {
  private final Provider<ExamResSettingPresenter> mPresenterProvider;

  public ExamResSettingActivity_MembersInjector(
      Provider<ExamResSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamResSettingActivity> create(
      Provider<ExamResSettingPresenter> mPresenterProvider) {
    return new ExamResSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamResSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
