/*
 * Dagger members injector for ResumeFragment: it holds a ResumePresenter provider and, on
 * injectMembers, passes a presenter from it to the base list fragment's presenter injection.
 */
package com.soldalix.job.home.mvp.ui.fragment;

import com.jess.arms.base.BaseListFragment_MembersInjector;
import com.soldalix.job.home.mvp.presenter.ResumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeFragment_MembersInjector implements MembersInjector<ResumeFragment> {
  private final Provider<ResumePresenter> mPresenterProvider;

  public ResumeFragment_MembersInjector(Provider<ResumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResumeFragment> create(
      Provider<ResumePresenter> mPresenterProvider) {
    return new ResumeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeFragment instance) {
    // Asks the provider on each call.
    BaseListFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
