/*
 * Injects a presenter into the resume preview activity for Dagger. injectMembers takes one
 * presenter from the provider on each call and stores it through the base activity's
 * injectMPresenter, so the activity's mPresenter is set only once injection runs.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.ResumePreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumePreviewActivity_MembersInjector implements MembersInjector<ResumePreviewActivity> {
  private final Provider<ResumePreviewPresenter> mPresenterProvider;

  public ResumePreviewActivity_MembersInjector(
      Provider<ResumePreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResumePreviewActivity> create(
      Provider<ResumePreviewPresenter> mPresenterProvider) {
    return new ResumePreviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResumePreviewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
