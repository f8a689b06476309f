/*
 * Gives a StudyFragment its presenter: injectMembers takes a fresh instance from the provider on
 * every call and passes it to the base fragment's presenter injector.
 */
package com.soldalix.job.study.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.soldalix.job.study.mvp.presenter.StudyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudyFragment_MembersInjector implements MembersInjector<StudyFragment> {
  private final Provider<StudyPresenter> mPresenterProvider;

  public StudyFragment_MembersInjector(Provider<StudyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudyFragment> create(Provider<StudyPresenter> mPresenterProvider) {
    return new StudyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
