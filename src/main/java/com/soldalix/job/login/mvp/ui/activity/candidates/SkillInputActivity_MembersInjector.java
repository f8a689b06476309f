/*
 * Supplies SkillInputActivity with its CandidatesPresenter. The constructor or create stores a
 * provider, and injectMembers asks that provider for a presenter and hands it to the base
 * activity's presenter field.
 */
package com.soldalix.job.login.mvp.ui.activity.candidates;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.login.mvp.presenter.CandidatesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkillInputActivity_MembersInjector implements MembersInjector<SkillInputActivity> {
  private final Provider<CandidatesPresenter> mPresenterProvider;

  public SkillInputActivity_MembersInjector(Provider<CandidatesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SkillInputActivity> create(
      Provider<CandidatesPresenter> mPresenterProvider) {
    return new SkillInputActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SkillInputActivity instance) {
    // Calls the provider once per injection; whether it returns a new or a shared presenter
    // depends on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
