/*
 * Gives a SentInterviewActivity its CandidatesPresenter: injectMembers takes one presenter from
 * the provider and stores it through the base activity's injector into the mPresenter field that
 * the activity calls.
 */
package com.soldalix.job.login.mvp.ui.activity.company;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.login.mvp.presenter.CandidatesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SentInterviewActivity_MembersInjector implements MembersInjector<SentInterviewActivity> {
  private final Provider<CandidatesPresenter> mPresenterProvider;

  public SentInterviewActivity_MembersInjector(Provider<CandidatesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // A static factory equivalent to calling the constructor with the same provider.
  public static MembersInjector<SentInterviewActivity> create(
      Provider<CandidatesPresenter> mPresenterProvider) {
    return new SentInterviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SentInterviewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
