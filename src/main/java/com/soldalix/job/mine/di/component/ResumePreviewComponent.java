/*
 * Activity-scoped Dagger component for ResumePreviewActivity, built from ResumePreviewModule and
 * AppComponent's exposed bindings. The builder needs both inputs before build, and inject then
 * fills the activity.
 */
package com.soldalix.job.mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.mine.di.module.ResumePreviewModule;
import com.soldalix.job.mine.mvp.contract.ResumePreviewContract;
import com.soldalix.job.mine.mvp.ui.activity.ResumePreviewActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ResumePreviewModule.class, dependencies = AppComponent.class)
public interface ResumePreviewComponent {
    void inject(ResumePreviewActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given instance as ResumePreviewContract.View without a module provider.
         */
        @BindsInstance
        Builder view(ResumePreviewContract.View view);

        Builder appComponent(AppComponent appComponent);

        ResumePreviewComponent build();
    }
}
