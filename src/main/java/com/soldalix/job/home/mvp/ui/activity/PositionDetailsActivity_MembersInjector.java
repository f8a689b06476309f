/*
 * Sets the presenter on a PositionDetailsActivity through the base activity's injector, asking the
 * provider for a value each time injectMembers runs. The constructor and the create factory both
 * only keep the given provider.
 */
package com.soldalix.job.home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.home.mvp.presenter.PositionDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PositionDetailsActivity_MembersInjector implements MembersInjector<PositionDetailsActivity> {
  private final Provider<PositionDetailsPresenter> mPresenterProvider;

  public PositionDetailsActivity_MembersInjector(
      Provider<PositionDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PositionDetailsActivity> create(
      Provider<PositionDetailsPresenter> mPresenterProvider) {
    return new PositionDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PositionDetailsActivity instance) {
    // Only the presenter is set here; the routed fields are filled later by the ARouter injection
    // in initData.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
