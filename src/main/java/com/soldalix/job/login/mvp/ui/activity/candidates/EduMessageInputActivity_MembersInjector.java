/*
 * Injects a LoginPresenter into the activity by taking a value from the provider on each
 * injectMembers call and passing it to the base activity's injector, which assigns it. create is a
 * static factory that does the same as the constructor.
 */
package com.soldalix.job.login.mvp.ui.activity.candidates;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.soldalix.job.login.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EduMessageInputActivity_MembersInjector implements MembersInjector<EduMessageInputActivity> {

    private final Provider<LoginPresenter> mPresenterProvider;


    public EduMessageInputActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;

    }

    public static MembersInjector<EduMessageInputActivity> create(Provider<LoginPresenter> mPresenterProvider) {

        return new EduMessageInputActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EduMessageInputActivity instance) {

        // The presenter must be injected before initData runs, because initData calls
        // mPresenter.getEduList.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());//将类中有 @Inject 注解的变量进行赋值
    }

}
