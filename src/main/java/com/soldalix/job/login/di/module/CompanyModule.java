/*
 * Binds CompanyModel to CompanyContract.Model, so asking for the contract type yields that
 * activity-scoped model.
 */
package com.soldalix.job.login.di.module;

import com.soldalix.job.login.mvp.contract.CompanyContract;
import com.soldalix.job.login.mvp.model.CompanyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CompanyModule {

    @Binds
    abstract CompanyContract.Model bindModule(CompanyModel model);
}
