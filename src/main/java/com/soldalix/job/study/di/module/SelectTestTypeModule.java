/*
 * Makes SelectTestTypeModel the implementation Dagger supplies for SelectTestTypeContract.Model.
 */
package com.soldalix.job.study.di.module;

import com.soldalix.job.study.mvp.contract.SelectTestTypeContract;
import com.soldalix.job.study.mvp.model.SelectTestTypeModel;

import dagger.Binds;

@dagger.Module
public abstract class SelectTestTypeModule {
    @Binds
    abstract SelectTestTypeContract.Model bindModule(SelectTestTypeModel model);
}
