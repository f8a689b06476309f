/*
 * Tells Dagger to supply PersonMessageModel whenever PersonMessageContract.Model is requested,
 * keeping consumers tied only to the interface.
 */
package com.soldalix.job.mine.di.module;

import com.soldalix.job.mine.mvp.contract.PersonMessageContract;
import com.soldalix.job.mine.mvp.model.PersonMessageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonMessageModule {

    @Binds
    abstract PersonMessageContract.Model bindModule(PersonMessageModel model);

}
