/*
 * Gives RedactPostActivity its presenter: create wraps a Provider of PostManagePresenter, and each
 * injectMembers call takes an instance from that provider and passes it to the base activity's
 * mPresenter injection. The provider is its only state.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.PostManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedactPostActivity_MembersInjector implements MembersInjector<RedactPostActivity> {
  private final Provider<PostManagePresenter> mPresenterProvider;

  public RedactPostActivity_MembersInjector(Provider<PostManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RedactPostActivity> create(
      Provider<PostManagePresenter> mPresenterProvider) {
    return new RedactPostActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RedactPostActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
