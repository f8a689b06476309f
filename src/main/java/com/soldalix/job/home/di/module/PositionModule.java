package com.soldalix.job.home.di.module;

import com.soldalix.job.home.mvp.contract.PositionContract;
import com.soldalix.job.home.mvp.model.PositionModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module that resolves PositionContract.Model to the PositionModel held by the graph.
 */
@Module
public abstract class PositionModule {

    @Binds
    abstract PositionContract.Model bindPositionModule(PositionModel model);
}
