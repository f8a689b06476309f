/*
 * Sets the presenter on a MyCollectActivity through the base list activity's injector, asking the
 * provider for a value each time injectMembers runs.
 */
package com.soldalix.job.home.mvp.ui.activity;

import com.jess.arms.base.BaseListActivity_MembersInjector;
import com.soldalix.job.home.mvp.presenter.CollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectActivity_MembersInjector implements MembersInjector<MyCollectActivity> {
  private final Provider<CollectPresenter> mPresenterProvider;

  public MyCollectActivity_MembersInjector(Provider<CollectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the given provider.
   */
  public static MembersInjector<MyCollectActivity> create(
      Provider<CollectPresenter> mPresenterProvider) {
    return new MyCollectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCollectActivity instance) {
    BaseListActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
