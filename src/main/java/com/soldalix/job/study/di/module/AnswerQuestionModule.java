/*
 * Binds AnswerQuestionModel as the implementation Dagger injects for AnswerQuestionContract.Model.
 */
package com.soldalix.job.study.di.module;

import com.soldalix.job.study.mvp.contract.AnswerQuestionContract;
import com.soldalix.job.study.mvp.model.AnswerQuestionModel;

import dagger.Binds;

@dagger.Module
public abstract class AnswerQuestionModule {
    @Binds
    abstract AnswerQuestionContract.Model bindModule(AnswerQuestionModel model);
}
