/*
 * Binds CompanyContract.Model to CompanyModel, so Dagger supplies that class wherever the Model
 * interface is injected.
 */
package com.soldalix.job.mine.di.module;

import com.soldalix.job.mine.mvp.contract.CompanyContract;
import com.soldalix.job.mine.mvp.model.CompanyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CompanyModule {

    @Binds
    abstract CompanyContract.Model bindCompanyModule(CompanyModel model);

}
