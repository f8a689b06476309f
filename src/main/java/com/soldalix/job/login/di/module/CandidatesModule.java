/*
 * Binds CandidatesModel as the CandidatesContract.Model, so any object injected through a
 * component using this module that asks for the contract type receives that class.
 */
package com.soldalix.job.login.di.module;

import com.soldalix.job.login.mvp.contract.CandidatesContract;
import com.soldalix.job.login.mvp.model.CandidatesModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CandidatesModule {

    @Binds
    abstract CandidatesContract.Model bindModule(CandidatesModel model);
}
