/*
 * Dagger module that answers any UpdateContract.Model request with the UpdateModel from the graph.
 */
package com.soldalix.job.di.module;

import com.soldalix.job.mvp.contract.UpdateContract;
import com.soldalix.job.mvp.model.UpdateModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UpdateModule {

    @Binds
    abstract UpdateContract.Model bindModule(UpdateModel model);
}
