/*
 * Activity-scoped Dagger component that can inject either of two activities, using
 * CompanyIntroduceModule and the bindings AppComponent exposes. Both activities share one
 * CompanyIntroduceContract.View binding, which is set through the builder before build.
 */
package com.soldalix.job.mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.mine.di.module.CompanyIntroduceModule;
import com.soldalix.job.mine.mvp.contract.CompanyIntroduceContract;
import com.soldalix.job.mine.mvp.ui.activity.CompanyIntroduceActivity;
import com.soldalix.job.mine.mvp.ui.activity.CompanyOfficialWebsiteActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @description 公司介绍Componet
 */
@ActivityScope
@Component(modules = CompanyIntroduceModule.class, dependencies = AppComponent.class)
public interface CompanyIntroduceComponent {
    /**
     * Dagger picks the overload by the argument's static type and fills only the injected fields
     * of that class.
     */
    void inject(CompanyIntroduceActivity activity);

    /**
     * Injecting this activity still needs a CompanyIntroduceContract.View passed to the builder,
     * since every instance of this component requires one.
     */
    void inject(CompanyOfficialWebsiteActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CompanyIntroduceContract.View view);

        Builder appComponent(AppComponent appComponent);

        CompanyIntroduceComponent build();
    }
}
