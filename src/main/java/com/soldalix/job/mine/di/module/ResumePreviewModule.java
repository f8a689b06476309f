/*
 * Binds ResumePreviewContract.Model to ResumePreviewModel, so Dagger supplies that class wherever
 * the Model interface is requested.
 */
package com.soldalix.job.mine.di.module;

import com.soldalix.job.mine.mvp.contract.ResumePreviewContract;
import com.soldalix.job.mine.mvp.model.ResumePreviewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ResumePreviewModule {

    @Binds
    abstract ResumePreviewContract.Model bindModule(ResumePreviewModel model);
}
