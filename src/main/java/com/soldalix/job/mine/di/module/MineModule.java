/*
 * Maps MineContract.Model to MineModel, so Dagger injects that class wherever the interface is
 * requested.
 */
package com.soldalix.job.mine.di.module;

import com.soldalix.job.mine.mvp.contract.MineContract;
import com.soldalix.job.mine.mvp.model.MineModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineModule {

    @Binds
    abstract MineContract.Model bindModel(MineModel model);
}
