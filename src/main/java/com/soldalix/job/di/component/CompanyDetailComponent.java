/*
 * Activity-scoped Dagger component that injects a ChatActivity, taking the model binding from
 * CompanyDetailModule and shared framework objects from AppComponent. Its builder needs the view
 * and the AppComponent before build() can return a working graph.
 */
package com.soldalix.job.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.di.module.CompanyDetailModule;
import com.soldalix.job.mvp.contract.CompanyDetailContract;
import com.soldalix.job.ui.activity.ChatActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CompanyDetailModule.class, dependencies = AppComponent.class)
public interface CompanyDetailComponent {
    void inject(ChatActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes the CompanyDetailContract.View binding for everything this
         * component creates.
         */
        @BindsInstance
        CompanyDetailComponent.Builder view(CompanyDetailContract.View view);

        CompanyDetailComponent.Builder appComponent(AppComponent appComponent);

        CompanyDetailComponent build();
    }
}
