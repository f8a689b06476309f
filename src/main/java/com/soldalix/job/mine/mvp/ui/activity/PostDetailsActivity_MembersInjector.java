/*
 * Dagger members injector for PostDetailsActivity. Each injectMembers call takes a presenter from
 * the provider and hands it to the BaseActivity injector, which stores it as the activity's
 * mPresenter.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.PostManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailsActivity_MembersInjector implements MembersInjector<PostDetailsActivity> {
  private final Provider<PostManagePresenter> mPresenterProvider;

  public PostDetailsActivity_MembersInjector(Provider<PostManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostDetailsActivity> create(
      Provider<PostManagePresenter> mPresenterProvider) {
    return new PostDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PostDetailsActivity instance) {
    // Whether get returns a new presenter or a shared one depends on how the provider is scoped in
    // the component.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
