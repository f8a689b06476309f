/*
 * Activity-scoped Dagger component for EducationExperienceActivity that merges
 * EducationExperienceModule with the bindings AppComponent exposes. The builder requires the view
 * and the app component before build, after which inject fills the activity's injected fields.
 */
package com.soldalix.job.mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.mine.di.module.EducationExperienceModule;
import com.soldalix.job.mine.mvp.contract.EducationExperienceContract;
import com.soldalix.job.mine.mvp.ui.activity.EducationExperienceActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @description 教育经历
 */
@ActivityScope
@Component(modules = EducationExperienceModule.class, dependencies = AppComponent.class)
public interface EducationExperienceComponent {
    void inject(EducationExperienceActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The instance passed here is the EducationExperienceContract.View handed to every
         * dependant in this graph.
         */
        @BindsInstance
        Builder view(EducationExperienceContract.View view);

        Builder appComponent(AppComponent appComponent);

        EducationExperienceComponent build();
    }
}
