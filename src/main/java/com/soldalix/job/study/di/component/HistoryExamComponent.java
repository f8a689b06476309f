/*
 * Dagger component that injects StudyHistoryTestActivity. It joins HistoryExamModule with
 * AppComponent under the activity scope, and the builder receives the view.
 */
package com.soldalix.job.study.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.study.di.module.HistoryExamModule;
import com.soldalix.job.study.mvp.contract.HistoryExamContract;
import com.soldalix.job.study.mvp.ui.activity.StudyHistoryTestActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HistoryExamModule.class, dependencies = AppComponent.class)
public interface HistoryExamComponent {
    void inject(StudyHistoryTestActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(HistoryExamContract.View view);

        /**
         * Parent component whose exposed objects become available to this graph; build() requires
         * it.
         */
        Builder appComponent(AppComponent appComponent);

        HistoryExamComponent build();
    }
}
