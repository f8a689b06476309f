package com.soldalix.job.home.di.module;

import com.soldalix.job.home.mvp.contract.CompanyListContract;
import com.soldalix.job.home.mvp.model.CompanyListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module that lets every CompanyListContract.Model request receive the graph's
 * CompanyListModel.
 */
@Module
public abstract class CompanyListModule {

    @Binds
    abstract CompanyListContract.Model bindModel(CompanyListModel model);
}
