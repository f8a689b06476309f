/*
 * Gives the activity its presenter: create wraps a Provider, and each injectMembers call takes an
 * instance from that provider and passes it to the base activity's mPresenter injection. The
 * provider is its only state and is fixed at construction.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.ManageOpinionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedactManageOpinionActivity_MembersInjector implements MembersInjector<RedactManageOpinionActivity> {
  private final Provider<ManageOpinionPresenter> mPresenterProvider;

  public RedactManageOpinionActivity_MembersInjector(
      Provider<ManageOpinionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RedactManageOpinionActivity> create(
      Provider<ManageOpinionPresenter> mPresenterProvider) {
    return new RedactManageOpinionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RedactManageOpinionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
