/*
 * Binds ManageOpinionContract.Model to ManageOpinionModel, so Dagger supplies that implementation
 * for every injection of the interface.
 */
package com.soldalix.job.mine.di.module;

import com.soldalix.job.mine.mvp.contract.ManageOpinionContract;
import com.soldalix.job.mine.mvp.model.ManageOpinionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ManageOpinionModule {

    @Binds
    abstract ManageOpinionContract.Model bindModule(ManageOpinionModel model);

}
