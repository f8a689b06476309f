/*
 * Binds CompanyPreviewContract.Model to CompanyPreviewModel, so any injection of the interface
 * receives that implementation from Dagger.
 */
package com.soldalix.job.mine.di.module;

import com.soldalix.job.mine.mvp.contract.CompanyPreviewContract;
import com.soldalix.job.mine.mvp.model.CompanyPreviewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CompanyPreviewModule {

    @Binds
    abstract CompanyPreviewContract.Model bindModule(CompanyPreviewModel model);
}
