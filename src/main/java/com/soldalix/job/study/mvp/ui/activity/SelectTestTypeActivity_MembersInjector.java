/*
 * Supplies SelectTestTypeActivity with its presenter. Each injectMembers call takes one
 * SelectTestTypePresenter from the provider and hands it to BaseActivity's mPresenter injector.
 * create and the constructor only store the provider, so the presenter is fetched at injection
 * time.
 */
package com.soldalix.job.study.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.study.mvp.presenter.SelectTestTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTestTypeActivity_MembersInjector implements MembersInjector<SelectTestTypeActivity> {
  private final Provider<SelectTestTypePresenter> mPresenterProvider;

  public SelectTestTypeActivity_MembersInjector(Provider<SelectTestTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectTestTypeActivity> create(
      Provider<SelectTestTypePresenter> mPresenterProvider) {
    return new SelectTestTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectTestTypeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
