/*
 * Binds EducationExperienceContract.Model to EducationExperienceModel, so Dagger injects that
 * class wherever the Model interface is requested.
 */
package com.soldalix.job.mine.di.module;

import com.soldalix.job.mine.mvp.contract.EducationExperienceContract;
import com.soldalix.job.mine.mvp.model.EducationExperienceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EducationExperienceModule {

    @Binds
    abstract EducationExperienceContract.Model bindModule(EducationExperienceModel model);

}
