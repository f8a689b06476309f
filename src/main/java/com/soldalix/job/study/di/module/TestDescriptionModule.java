/*
 * Tells Dagger that TestDescriptionContract.Model requests are served by TestDescriptionModel.
 */
package com.soldalix.job.study.di.module;

import com.soldalix.job.study.mvp.contract.TestDescriptionContract;
import com.soldalix.job.study.mvp.model.TestDescriptionModel;

import dagger.Binds;

@dagger.Module
public abstract class TestDescriptionModule {
    @Binds
    abstract TestDescriptionContract.Model bindModule(TestDescriptionModel model);
}
