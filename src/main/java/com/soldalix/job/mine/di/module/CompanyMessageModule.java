/*
 * Maps CompanyMessageContract.Model to CompanyMessageModel for Dagger, so injection sites depend
 * only on the contract interface.
 */
package com.soldalix.job.mine.di.module;

import com.soldalix.job.mine.mvp.contract.CompanyMessageContract;
import com.soldalix.job.mine.mvp.model.CompanyMessageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CompanyMessageModule {

    @Binds
    abstract CompanyMessageContract.Model bindModule(CompanyMessageModel model);

}
