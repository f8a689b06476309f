/*
 * Dagger module mapping InterviewContract.Model onto InterviewModel, so injectors receive the
 * concrete model.
 */
package com.soldalix.job.di.module;

import com.soldalix.job.mvp.contract.InterviewContract;
import com.soldalix.job.mvp.model.InterviewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InterviewModule {

    @Binds
    abstract InterviewContract.Model bindModule(InterviewModel model);
}
