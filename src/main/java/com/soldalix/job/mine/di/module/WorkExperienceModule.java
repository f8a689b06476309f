/*
 * Maps WorkExperienceContract.Model to WorkExperienceModel, so Dagger supplies that class wherever
 * the Model interface is injected.
 */
package com.soldalix.job.mine.di.module;

import com.soldalix.job.mine.mvp.contract.WorkExperienceContract;
import com.soldalix.job.mine.mvp.model.WorkExperienceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WorkExperienceModule {

    @Binds
    abstract WorkExperienceContract.Model bindModule(WorkExperienceModel model);

}
