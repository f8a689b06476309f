/*
 * Dagger member injector for OnlineResumeActivity. It keeps a presenter provider, and on each
 * injectMembers call it obtains a presenter from that provider and stores it as the activity's
 * mPresenter through the base activity's injector.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.OnlineResumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnlineResumeActivity_MembersInjector implements MembersInjector<OnlineResumeActivity> {
  private final Provider<OnlineResumePresenter> mPresenterProvider;

  public OnlineResumeActivity_MembersInjector(Provider<OnlineResumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnlineResumeActivity> create(
      Provider<OnlineResumePresenter> mPresenterProvider) {
    return new OnlineResumeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnlineResumeActivity instance) {
    // get() is called once per injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
