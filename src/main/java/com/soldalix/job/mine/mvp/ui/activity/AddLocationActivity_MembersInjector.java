/*
 * Supplies an AddLocationActivity's presenter. Each injectMembers call asks the provider for a
 * CompanyMessagePresenter and passes it to the base activity's injector, which sets mPresenter.
 * create builds the same injector as the constructor.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.mine.mvp.presenter.CompanyMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLocationActivity_MembersInjector implements MembersInjector<AddLocationActivity> {
    private final Provider<CompanyMessagePresenter> mPresenterProvider;

    public AddLocationActivity_MembersInjector(Provider<CompanyMessagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddLocationActivity> create(
            Provider<CompanyMessagePresenter> mPresenterProvider) {
        return new AddLocationActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddLocationActivity instance) {
        // Called on each injection, so the provider is queried once per activity instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
