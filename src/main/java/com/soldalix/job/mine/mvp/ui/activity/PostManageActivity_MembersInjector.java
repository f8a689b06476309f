/*
 * Injects PostManageActivity's presenter for Dagger. It holds a Provider for PostManagePresenter;
 * injectMembers asks the provider for an instance and hands it to BaseListActivity's injector,
 * which sets the inherited mPresenter field.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseListActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.PostManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostManageActivity_MembersInjector implements MembersInjector<PostManageActivity> {
  private final Provider<PostManagePresenter> mPresenterProvider;

  public PostManageActivity_MembersInjector(Provider<PostManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostManageActivity> create(
      Provider<PostManagePresenter> mPresenterProvider) {
    return new PostManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PostManageActivity instance) {
    BaseListActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
