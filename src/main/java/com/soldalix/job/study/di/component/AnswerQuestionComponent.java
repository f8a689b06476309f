/*
 * Activity-scoped Dagger component for AnswerQuestionActivity. It combines AnswerQuestionModule's
 * model binding with AppComponent's shared objects and takes the view instance from its builder.
 */
package com.soldalix.job.study.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.study.di.module.AnswerQuestionModule;
import com.soldalix.job.study.mvp.contract.AnswerQuestionContract;
import com.soldalix.job.study.mvp.ui.activity.AnswerQuestionActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AnswerQuestionModule.class, dependencies = AppComponent.class)
public interface AnswerQuestionComponent {
    void inject(AnswerQuestionActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Bound as given, so anything in this graph that needs the contract view receives exactly
         * this instance.
         */
        @BindsInstance
        Builder view(AnswerQuestionContract.View view);

        Builder appComponent(AppComponent appComponent);

        AnswerQuestionComponent build();
    }
}
