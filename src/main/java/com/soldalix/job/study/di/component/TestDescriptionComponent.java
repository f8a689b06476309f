/*
 * Activity-scoped Dagger component that injects TestDescriptionActivity. It wires
 * TestDescriptionModule to AppComponent, and the contract view is supplied through the builder.
 */
package com.soldalix.job.study.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.study.di.module.TestDescriptionModule;
import com.soldalix.job.study.mvp.contract.TestDescriptionContract;
import com.soldalix.job.study.mvp.ui.activity.TestDescriptionActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TestDescriptionModule.class, dependencies = AppComponent.class)
public interface TestDescriptionComponent {
    void inject(TestDescriptionActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given view instance into this component's graph.
         */
        @BindsInstance
        Builder view(TestDescriptionContract.View view);

        Builder appComponent(AppComponent appComponent);

        TestDescriptionComponent build();
    }
}
