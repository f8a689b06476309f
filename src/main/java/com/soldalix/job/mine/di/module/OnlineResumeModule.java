/*
 * Binds OnlineResumeContract.Model to OnlineResumeModel, so Dagger provides that implementation
 * wherever the Model interface is injected.
 */
package com.soldalix.job.mine.di.module;

import com.soldalix.job.mine.mvp.contract.OnlineResumeContract;
import com.soldalix.job.mine.mvp.model.OnlineResumeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OnlineResumeModule {

    @Binds
    abstract OnlineResumeContract.Model bindOnlineResumeModel(OnlineResumeModel model);

}
