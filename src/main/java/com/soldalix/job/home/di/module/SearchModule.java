package com.soldalix.job.home.di.module;

import com.soldalix.job.home.mvp.contract.SearchContract;
import com.soldalix.job.home.mvp.model.SearchModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module that binds SearchContract.Model to the SearchModel available in the graph.
 */
@Module
public abstract class SearchModule {

    @Binds
    abstract SearchContract.Model bindModel(SearchModel model);
}
