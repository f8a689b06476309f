/*
 * Activity-scoped Dagger component for SelectPostActivity, merging SelectPostModule with the
 * bindings AppComponent exposes. Both builder inputs must be set before build, and inject then
 * fills the activity.
 */
package com.soldalix.job.mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.mine.di.module.SelectPostModule;
import com.soldalix.job.mine.mvp.contract.SelectPostContract;
import com.soldalix.job.mine.mvp.ui.activity.SelectPostActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SelectPostModule.class, dependencies = AppComponent.class)
public interface SelectPostComponent {
    void inject(SelectPostActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The supplied object is the SelectPostContract.View for this graph.
         */
        @BindsInstance
        Builder view(SelectPostContract.View view);

        Builder appComponent(AppComponent appComponent);

        SelectPostComponent build();
    }
}
