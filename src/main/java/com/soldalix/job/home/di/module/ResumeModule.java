package com.soldalix.job.home.di.module;

import com.soldalix.job.home.mvp.contract.ResumeContract;
import com.soldalix.job.home.mvp.model.ResumeModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module that answers ResumeContract.Model requests with the graph's ResumeModel.
 */
@Module
public abstract class ResumeModule {

    @Binds
    abstract ResumeContract.Model bindModule(ResumeModel model);
}
