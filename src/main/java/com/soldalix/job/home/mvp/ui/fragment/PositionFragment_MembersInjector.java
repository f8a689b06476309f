/*
 * Dagger members injector that fills in a PositionFragment's presenter after the fragment is
 * created. It holds a provider of PositionPresenter and, on each injectMembers call, takes an
 * instance from it and passes it to the base list fragment's injector, which sets the field.
 */
package com.soldalix.job.home.mvp.ui.fragment;

import com.jess.arms.base.BaseListFragment_MembersInjector;
import com.soldalix.job.home.mvp.presenter.PositionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PositionFragment_MembersInjector implements MembersInjector<PositionFragment> {
    private final Provider<PositionPresenter> mPresenterProvider;

    public PositionFragment_MembersInjector(Provider<PositionPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<PositionFragment> create(Provider<PositionPresenter> mPresenterProvider) {
        return new PositionFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PositionFragment instance) {
        // A new provider.get() runs on every call, so whether fragments share a presenter depends
        // on how the binding is scoped.
        BaseListFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
