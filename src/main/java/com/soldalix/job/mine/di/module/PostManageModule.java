/*
 * Binds PostManageContract.Model to PostManageModel, so Dagger injects that class wherever the
 * interface is needed.
 */
package com.soldalix.job.mine.di.module;

import com.soldalix.job.mine.mvp.contract.PostManageContract;
import com.soldalix.job.mine.mvp.model.PostManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PostManageModule {

    @Binds
    abstract PostManageContract.Model bindModule(PostManageModel model);

}
