package com.soldalix.job.home.di.module;

import com.soldalix.job.home.mvp.contract.PositionDetailsContract;
import com.soldalix.job.home.mvp.model.PositionDetailsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module that maps PositionDetailsContract.Model to the graph's PositionDetailsModel
 * without a hand-written provider.
 */
@Module
public abstract class PositionDetailsModule {

    @Binds
    abstract PositionDetailsContract.Model bindModel(PositionDetailsModel model);
}
