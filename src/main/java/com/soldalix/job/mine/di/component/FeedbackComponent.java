/*
 * Activity-scoped Dagger component for FeedbackActivity, built from FeedbackModule plus
 * AppComponent's exposed bindings. Both builder inputs must be set before build, and then inject
 * fills the activity.
 */
package com.soldalix.job.mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.mine.di.module.FeedbackModule;
import com.soldalix.job.mine.mvp.contract.FeedbackContract;
import com.soldalix.job.mine.mvp.ui.activity.FeedbackActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FeedbackModule.class, dependencies = AppComponent.class)
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the FeedbackContract.View binding directly from the builder instead of from a
         * module.
         */
        @BindsInstance
        Builder view(FeedbackContract.View view);

        Builder appComponent(AppComponent appComponent);

        FeedbackComponent build();
    }
}
