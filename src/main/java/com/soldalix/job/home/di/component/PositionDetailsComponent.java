/*
 * Activity-scoped Dagger component for PositionDetailsActivity. It builds the activity's
 * dependencies from PositionDetailsModule, the view bound on the builder and the shared
 * AppComponent.
 */
package com.soldalix.job.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.home.di.module.PositionDetailsModule;
import com.soldalix.job.home.mvp.contract.PositionDetailsContract;
import com.soldalix.job.home.mvp.ui.activity.PositionDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PositionDetailsModule.class,dependencies = AppComponent.class)
public interface PositionDetailsComponent {
    void inject(PositionDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        PositionDetailsComponent.Builder view(PositionDetailsContract.View view);

        /**
         * Required dependency; without it, build() cannot reach the framework-wide objects the
         * graph relies on.
         */
        PositionDetailsComponent.Builder appComponent(AppComponent appComponent);

        PositionDetailsComponent build();
    }
}
