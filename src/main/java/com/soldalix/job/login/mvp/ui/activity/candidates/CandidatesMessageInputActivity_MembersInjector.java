/*
 * A Dagger members injector that sets the presenter on a CandidatesMessageInputActivity, drawing a
 * presenter from the stored provider at each injection.
 */
package com.soldalix.job.login.mvp.ui.activity.candidates;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.login.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CandidatesMessageInputActivity_MembersInjector implements MembersInjector<CandidatesMessageInputActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public CandidatesMessageInputActivity_MembersInjector(
      Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CandidatesMessageInputActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new CandidatesMessageInputActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CandidatesMessageInputActivity instance) {
    // Calls get() on the provider for each injection and hands the result to the BaseActivity
    // helper for the presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
