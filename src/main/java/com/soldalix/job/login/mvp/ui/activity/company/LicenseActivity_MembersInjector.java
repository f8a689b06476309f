/*
 * Gives a LicenseActivity its CompanyPresenter: injectMembers asks the provider for a presenter
 * and stores it through the base activity's injector, filling the mPresenter field that the
 * activity's presenter calls use.
 */
package com.soldalix.job.login.mvp.ui.activity.company;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.login.mvp.presenter.CompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LicenseActivity_MembersInjector implements MembersInjector<LicenseActivity> {
  private final Provider<CompanyPresenter> mPresenterProvider;

  public LicenseActivity_MembersInjector(Provider<CompanyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LicenseActivity> create(
      Provider<CompanyPresenter> mPresenterProvider) {
    return new LicenseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LicenseActivity instance) {
    // Each injection makes one provider.get() call; whether that returns a fresh or a shared
    // presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
