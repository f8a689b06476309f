/*
 * Tells Dagger to provide FeedbackModel wherever FeedbackContract.Model is injected, without
 * writing a provider method body.
 */
package com.soldalix.job.mine.di.module;

import com.soldalix.job.mine.mvp.contract.FeedbackContract;
import com.soldalix.job.mine.mvp.model.FeedbackModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FeedbackModule {

    @Binds
    abstract FeedbackContract.Model bindModule(FeedbackModel model);

}
