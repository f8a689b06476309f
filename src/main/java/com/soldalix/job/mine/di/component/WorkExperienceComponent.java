/*
 * Activity-scoped Dagger component for two activities, using WorkExperienceModule and the bindings
 * AppComponent exposes. Callers pass a WorkExperienceContract.View and the app component to the
 * builder, then call the inject overload matching their type.
 */
package com.soldalix.job.mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.mine.di.module.WorkExperienceModule;
import com.soldalix.job.mine.mvp.contract.WorkExperienceContract;
import com.soldalix.job.mine.mvp.ui.activity.CompanyIndustryActivity;
import com.soldalix.job.mine.mvp.ui.activity.WorkExperienceActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @description 工作经历container
 */
@ActivityScope
@Component(modules = WorkExperienceModule.class, dependencies = AppComponent.class)
public interface WorkExperienceComponent {
    void inject(WorkExperienceActivity activity);
    /**
     * Injecting this activity still requires a WorkExperienceContract.View on the builder, as
     * build cannot complete without one.
     */
    void inject(CompanyIndustryActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WorkExperienceContract.View view);

        Builder appComponent(AppComponent appComponent);

        WorkExperienceComponent build();
    }
}
