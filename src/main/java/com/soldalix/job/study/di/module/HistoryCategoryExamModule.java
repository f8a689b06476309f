/*
 * Tells Dagger to hand out HistoryCategoryExamModel whenever HistoryCategoryExamContract.Model is
 * needed.
 */
package com.soldalix.job.study.di.module;

import com.soldalix.job.study.mvp.contract.HistoryCategoryExamContract;
import com.soldalix.job.study.mvp.model.HistoryCategoryExamModel;

import dagger.Binds;

@dagger.Module
public abstract class HistoryCategoryExamModule {
    @Binds
    abstract HistoryCategoryExamContract.Model bindModule(HistoryCategoryExamModel model);
}
