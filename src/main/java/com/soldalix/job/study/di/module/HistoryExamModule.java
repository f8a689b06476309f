/*
 * Binds HistoryExamModel as the injected implementation of HistoryExamContract.Model.
 */
package com.soldalix.job.study.di.module;

import com.soldalix.job.study.mvp.contract.HistoryExamContract;
import com.soldalix.job.study.mvp.model.HistoryExamModel;

import dagger.Binds;

@dagger.Module
public abstract class HistoryExamModule {
    @Binds
    abstract HistoryExamContract.Model bindModule(HistoryExamModel model);
}
