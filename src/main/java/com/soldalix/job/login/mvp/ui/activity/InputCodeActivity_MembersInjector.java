/*
 * Gives InputCodeActivity its LoginPresenter. create wraps the Dagger provider, and injectMembers
 * takes a presenter from it and stores it in the activity's mPresenter through
 * BaseActivity_MembersInjector.
 */
package com.soldalix.job.login.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.login.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputCodeActivity_MembersInjector implements MembersInjector<InputCodeActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public InputCodeActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InputCodeActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new InputCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InputCodeActivity instance) {
    // Asks the provider on each call; whether it returns the same instance depends on the scope
    // that component binds.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
