/*
 * Dagger members injector for the profile screen: it holds a presenter provider, and injectMembers
 * takes a presenter from it and sets it through BaseActivity's injector.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.PersonMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonMessageActivity_MembersInjector
    implements MembersInjector<PersonMessageActivity> {
  private final Provider<PersonMessagePresenter> mPresenterProvider;

  public PersonMessageActivity_MembersInjector(
      Provider<PersonMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonMessageActivity> create(
      Provider<PersonMessagePresenter> mPresenterProvider) {
    return new PersonMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonMessageActivity instance) {
    // Each call asks the provider again; whether that yields a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
