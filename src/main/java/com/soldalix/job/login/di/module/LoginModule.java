/*
 * Binds LoginModel to LoginContract.Model, so injecting the contract type yields that class.
 */
package com.soldalix.job.login.di.module;

import com.soldalix.job.login.mvp.contract.LoginContract;
import com.soldalix.job.login.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {

    @Binds
    abstract LoginContract.Model bindModule(LoginModel model);
}
