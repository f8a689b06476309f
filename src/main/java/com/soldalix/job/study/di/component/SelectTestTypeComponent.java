/*
 * Activity-scoped Dagger component for SelectTestTypeActivity. It combines SelectTestTypeModule
 * with AppComponent's shared objects and takes the contract view from its builder.
 */
package com.soldalix.job.study.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.study.di.module.SelectTestTypeModule;
import com.soldalix.job.study.mvp.contract.SelectTestTypeContract;
import com.soldalix.job.study.mvp.ui.activity.SelectTestTypeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SelectTestTypeModule.class, dependencies = AppComponent.class)
public interface SelectTestTypeComponent {
    void inject(SelectTestTypeActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view instance passed here is the one injected into any consumer of
         * SelectTestTypeContract.View.
         */
        @BindsInstance
        Builder view(SelectTestTypeContract.View view);

        Builder appComponent(AppComponent appComponent);

        SelectTestTypeComponent build();
    }
}
