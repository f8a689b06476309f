/*
 * Maps CompanyWelfareContract.Model to CompanyWelfareModel for Dagger, so consumers depend only on
 * the contract's Model interface.
 */
package com.soldalix.job.mine.di.module;

import com.soldalix.job.mine.mvp.contract.CompanyWelfareContract;
import com.soldalix.job.mine.mvp.model.CompanyWelfareModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CompanyWelfareModule {

    @Binds
    abstract CompanyWelfareContract.Model bindModule(CompanyWelfareModel model);

}
