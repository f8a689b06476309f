/*
 * Dagger component for StudyFragment, scoped to the fragment rather than to an activity. It joins
 * StudyModule with AppComponent and receives the view through its builder.
 */
package com.soldalix.job.study.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.soldalix.job.study.di.module.StudyModule;
import com.soldalix.job.study.mvp.contract.StudyContract;
import com.soldalix.job.study.mvp.ui.fragment.StudyFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = StudyModule.class, dependencies = AppComponent.class)
public interface StudyComponent {
    void inject(StudyFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(StudyContract.View view);

        /**
         * Required before build(); this is how the fragment graph reaches application-wide
         * objects.
         */
        Builder appComponent(AppComponent appComponent);

        StudyComponent build();
    }
}
