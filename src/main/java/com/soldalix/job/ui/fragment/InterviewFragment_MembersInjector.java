/*
 * Supplies InterviewFragment's presenter: create wraps a provider, and each injectMembers call
 * takes a presenter from it and hands it to the base-class injector.
 */
package com.soldalix.job.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.soldalix.job.mvp.presenter.InterviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterviewFragment_MembersInjector implements MembersInjector<InterviewFragment> {
  private final Provider<InterviewPresenter> mPresenterProvider;

  public InterviewFragment_MembersInjector(Provider<InterviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InterviewFragment> create(
      Provider<InterviewPresenter> mPresenterProvider) {
    return new InterviewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InterviewFragment instance) {
    // Calls get on every injection, so whether the same presenter instance comes back depends on
    // how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
