/*
 * Maps ExamResSettingContract.Model to ExamResSettingModel, so Dagger constructs that class on
 * request.
 */
package com.soldalix.job.study.di.module;

import com.soldalix.job.study.mvp.contract.ExamResSettingContract;
import com.soldalix.job.study.mvp.model.ExamResSettingModel;

import dagger.Binds;

@dagger.Module
public abstract class ExamResSettingModule {
    @Binds
    abstract ExamResSettingContract.Model bindModule(ExamResSettingModel model);
}
