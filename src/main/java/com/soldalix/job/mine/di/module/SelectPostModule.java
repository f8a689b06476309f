/*
 * Tells Dagger to provide SelectPostModel whenever SelectPostContract.Model is injected, without a
 * hand-written provider method.
 */
package com.soldalix.job.mine.di.module;

import com.soldalix.job.mine.mvp.contract.SelectPostContract;
import com.soldalix.job.mine.mvp.model.SelectPostModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectPostModule {

    @Binds
    abstract SelectPostContract.Model bindModule(SelectPostModel model);

}
