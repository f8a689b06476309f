/*
 * Supplies CompanyFragment's presenter at injection time: injectMembers takes a CompanyPresenter
 * from the Provider given to create or to the constructor and hands it to
 * BaseFragment_MembersInjector.injectMPresenter for the fragment.
 */
package com.soldalix.job.mine.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.CompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyFragment_MembersInjector implements MembersInjector<CompanyFragment> {
    /**
     * Source of the presenter, asked once per injectMembers call.
     */
    private final Provider<CompanyPresenter> mPresenterProvider;

    public CompanyFragment_MembersInjector(Provider<CompanyPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CompanyFragment> create(Provider<CompanyPresenter> mPresenterProvider) {
        return new CompanyFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CompanyFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
