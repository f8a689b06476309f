/*
 * Binds SettingContract.Model to SettingModel, so Dagger injects that implementation wherever the
 * interface is requested.
 */
package com.soldalix.job.mine.di.module;

import com.soldalix.job.mine.mvp.contract.SettingContract;
import com.soldalix.job.mine.mvp.model.SettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingModule {

    @Binds
    abstract SettingContract.Model bindModule(SettingModel model);

}
