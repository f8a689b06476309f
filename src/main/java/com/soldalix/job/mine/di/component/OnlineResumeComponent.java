/*
 * Activity-scoped Dagger component for two resume activities, built from OnlineResumeModule and
 * the bindings AppComponent exposes. Callers supply an OnlineResumeContract.View and the app
 * component, then call the inject overload for their own type.
 */
package com.soldalix.job.mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.mine.di.module.OnlineResumeModule;
import com.soldalix.job.mine.mvp.contract.OnlineResumeContract;
import com.soldalix.job.mine.mvp.ui.activity.OnlineResumeActivity;
import com.soldalix.job.mine.mvp.ui.activity.SettingResumeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OnlineResumeModule.class, dependencies = AppComponent.class)
public interface OnlineResumeComponent {
    void inject(OnlineResumeActivity activity);

    /**
     * Injecting this activity needs an OnlineResumeContract.View on the builder too, because every
     * instance requires one.
     */
    void inject(SettingResumeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OnlineResumeContract.View view);

        Builder appComponent(AppComponent appComponent);

        OnlineResumeComponent build();
    }
}
