/*
 * Hands ManageOpinionActivity its presenter. The provider passed to the constructor or to create
 * is stored. Each injectMembers call asks the provider for a ManageOpinionPresenter and writes it
 * into mPresenter through the base list activity's injector.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseListActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.ManageOpinionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageOpinionActivity_MembersInjector implements MembersInjector<ManageOpinionActivity> {
  private final Provider<ManageOpinionPresenter> mPresenterProvider;

  public ManageOpinionActivity_MembersInjector(Provider<ManageOpinionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManageOpinionActivity> create(
      Provider<ManageOpinionPresenter> mPresenterProvider) {
    return new ManageOpinionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManageOpinionActivity instance) {
    // The provider is asked again on every injection. Whether that yields a new instance depends
    // on the provider's scope.
    BaseListActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
