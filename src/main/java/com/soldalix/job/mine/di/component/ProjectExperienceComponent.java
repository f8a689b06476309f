/*
 * Activity-scoped Dagger component for ProjectExperienceActivity, using ProjectExperienceModule
 * plus AppComponent's exposed bindings. Set both the view and the app component on the builder
 * before build, then inject the activity.
 */
package com.soldalix.job.mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.mine.di.module.ProjectExperienceModule;
import com.soldalix.job.mine.mvp.contract.ProjectExperienceContract;
import com.soldalix.job.mine.mvp.ui.activity.ProjectExperienceActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProjectExperienceModule.class, dependencies = AppComponent.class)
public interface ProjectExperienceComponent {
    void inject(ProjectExperienceActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed object becomes the ProjectExperienceContract.View injected throughout this
         * graph.
         */
        @BindsInstance
        Builder view(ProjectExperienceContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProjectExperienceComponent build();
    }
}
