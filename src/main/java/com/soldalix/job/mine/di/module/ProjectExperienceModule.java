/*
 * Maps ProjectExperienceContract.Model to ProjectExperienceModel, so Dagger provides that
 * implementation for each injection of the Model interface.
 */
package com.soldalix.job.mine.di.module;

import com.soldalix.job.mine.mvp.contract.ProjectExperienceContract;
import com.soldalix.job.mine.mvp.model.ProjectExperienceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProjectExperienceModule {

    @Binds
    abstract ProjectExperienceContract.Model bindModule(ProjectExperienceModel model);

}
