/*
 * Binds CompanyIntroduceContract.Model to CompanyIntroduceModel, so Dagger injects that
 * implementation wherever the interface is requested.
 */
package com.soldalix.job.mine.di.module;

import com.soldalix.job.mine.mvp.contract.CompanyIntroduceContract;
import com.soldalix.job.mine.mvp.model.CompanyIntroduceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CompanyIntroduceModule {

    @Binds
    abstract CompanyIntroduceContract.Model bindCompanyModule(CompanyIntroduceModel model);

}
