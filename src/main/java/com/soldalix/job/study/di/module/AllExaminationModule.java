/*
 * Makes Dagger supply AllExaminationModel wherever AllExaminationContract.Model is requested.
 */
package com.soldalix.job.study.di.module;

import com.soldalix.job.study.mvp.contract.AllExaminationContract;
import com.soldalix.job.study.mvp.model.AllExaminationModel;

import dagger.Binds;

@dagger.Module
public abstract class AllExaminationModule {
    @Binds
    abstract AllExaminationContract.Model bindModule(AllExaminationModel model);
}
