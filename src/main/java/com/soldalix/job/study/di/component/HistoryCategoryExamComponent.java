/*
 * Activity-scoped Dagger component for StudyHistoryCategoryTestActivity. The component and
 * contract carry the HistoryCategoryExam name, while the activity it injects is named differently.
 */
package com.soldalix.job.study.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.study.di.module.HistoryCategoryExamModule;
import com.soldalix.job.study.mvp.contract.HistoryCategoryExamContract;
import com.soldalix.job.study.mvp.ui.activity.StudyHistoryCategoryTestActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HistoryCategoryExamModule.class, dependencies = AppComponent.class)
public interface HistoryCategoryExamComponent {
    void inject(StudyHistoryCategoryTestActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Supplies the view through the builder rather than through a module, so the activity
         * passes itself here.
         */
        @BindsInstance
        Builder view(HistoryCategoryExamContract.View view);

        Builder appComponent(AppComponent appComponent);

        HistoryCategoryExamComponent build();
    }
}
