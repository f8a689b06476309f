/*
 * Tells Dagger to supply CompanyNameInputModel whenever CompanyNameInputContract.Model is
 * requested, and Dagger must be able to construct that class itself.
 */
package com.soldalix.job.mine.di.module;

import com.soldalix.job.mine.mvp.contract.CompanyNameInputContract;
import com.soldalix.job.mine.mvp.model.CompanyNameInputModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CompanyNameInputModule {

    @Binds
    abstract CompanyNameInputContract.Model bindCompanyModule(CompanyNameInputModel model);

}
