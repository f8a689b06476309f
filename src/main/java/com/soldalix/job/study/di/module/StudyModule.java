/*
 * Binds StudyModel to StudyContract.Model for injection in the fragment graph.
 */
package com.soldalix.job.study.di.module;

import com.soldalix.job.study.mvp.contract.StudyContract;
import com.soldalix.job.study.mvp.model.StudyModel;

import dagger.Binds;

@dagger.Module
public abstract class StudyModule {
    @Binds
    abstract StudyContract.Model bindModule(StudyModel model);
}
