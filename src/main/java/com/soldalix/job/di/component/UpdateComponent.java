/*
 * Activity-scoped Dagger component that fills UpdateActivity's injected fields using UpdateModule
 * and AppComponent. Callers set the view and the AppComponent on the builder, then call build().
 */
package com.soldalix.job.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.di.module.UpdateModule;
import com.soldalix.job.mvp.contract.UpdateContract;
import com.soldalix.job.ui.activity.UpdateActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UpdateModule.class,dependencies = AppComponent.class)
public interface UpdateComponent {
    void inject(UpdateActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's view object directly, so no module has to provide it.
         */
        @BindsInstance
        UpdateComponent.Builder view(UpdateContract.View view);

        UpdateComponent.Builder appComponent(AppComponent appComponent);

        UpdateComponent build();
    }
}
