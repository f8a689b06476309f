/*
 * Puts a presenter into an AnswerQuestionActivity. Each injectMembers call asks the provider given
 * at construction, or through create, for a presenter. The result is stored in the presenter field
 * declared by BaseActivity, using that class's own injector.
 */
package com.soldalix.job.study.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.study.mvp.presenter.AnswerQuestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerQuestionActivity_MembersInjector implements MembersInjector<AnswerQuestionActivity> {
  private final Provider<AnswerQuestionPresenter> mPresenterProvider;

  public AnswerQuestionActivity_MembersInjector(Provider<AnswerQuestionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnswerQuestionActivity> create(
      Provider<AnswerQuestionPresenter> mPresenterProvider) {
    return new AnswerQuestionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnswerQuestionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
