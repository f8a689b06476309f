/*
 * Dagger module that satisfies requests for CompanyDetailContract.Model with the
 * CompanyDetailModel from the graph.
 */
package com.soldalix.job.di.module;

import com.soldalix.job.mvp.contract.CompanyDetailContract;
import com.soldalix.job.mvp.model.CompanyDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CompanyDetailModule {

    @Binds
    abstract CompanyDetailContract.Model bindModule(CompanyDetailModel model);
}
