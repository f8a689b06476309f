/*
 * Activity-scoped Dagger component for CompanyNameInputActivity, built from CompanyNameInputModule
 * and AppComponent's exposed bindings. The builder needs both the view and the app component
 * before build, and inject then fills the activity's fields.
 */
package com.soldalix.job.mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.mine.di.module.CompanyNameInputModule;
import com.soldalix.job.mine.mvp.contract.CompanyNameInputContract;
import com.soldalix.job.mine.mvp.ui.activity.CompanyNameInputActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CompanyNameInputModule.class, dependencies = AppComponent.class)
public interface CompanyNameInputComponent {
    void inject(CompanyNameInputActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Exposes the passed object as CompanyNameInputContract.View, so no module provider is
         * needed for it.
         */
        @BindsInstance
        Builder view(CompanyNameInputContract.View view);

        Builder appComponent(AppComponent appComponent);

        CompanyNameInputComponent build();
    }
}
