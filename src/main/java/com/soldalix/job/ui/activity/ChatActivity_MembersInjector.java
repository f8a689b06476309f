/*
 * Supplies ChatActivity's presenter: injectMembers takes a value from the provider and assigns it
 * through the base activity's presenter injector, so every injection call asks the provider again.
 */
package com.soldalix.job.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mvp.presenter.CompanyDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<CompanyDetailPresenter> mPresenterProvider;

  public ChatActivity_MembersInjector(Provider<CompanyDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory that is the same as calling the constructor with the given provider.
  public static MembersInjector<ChatActivity> create(
      Provider<CompanyDetailPresenter> mPresenterProvider) {
    return new ChatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
