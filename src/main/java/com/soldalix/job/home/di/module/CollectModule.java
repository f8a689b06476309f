package com.soldalix.job.home.di.module;

import com.soldalix.job.home.mvp.contract.CollectContract;
import com.soldalix.job.home.mvp.model.CollectModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module that resolves CollectContract.Model to the CollectModel instance available in the
 * graph.
 */
@Module
public abstract class CollectModule {

    @Binds
    abstract CollectContract.Model bindModule(CollectModel model);
}
