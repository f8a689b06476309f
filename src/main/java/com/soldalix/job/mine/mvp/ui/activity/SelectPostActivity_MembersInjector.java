/*
 * Supplies Dagger member injection for the post selection activity. injectMembers asks the
 * provider for a presenter on every call and assigns it to the activity's mPresenter through the
 * base activity's injector, so whether instances are shared depends on the provider's scope.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.SelectPostPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPostActivity_MembersInjector implements MembersInjector<SelectPostActivity> {
  private final Provider<SelectPostPresenter> mPresenterProvider;

  public SelectPostActivity_MembersInjector(Provider<SelectPostPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectPostActivity> create(
      Provider<SelectPostPresenter> mPresenterProvider) {
    return new SelectPostActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectPostActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
