/*
 * Activity-scoped Dagger component for CompanyWelfareActivity, fed by CompanyWelfareModule and by
 * the bindings AppComponent exposes. Build it only after passing both the view and the app
 * component, then call inject on the activity.
 */
package com.soldalix.job.mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.mine.di.module.CompanyWelfareModule;
import com.soldalix.job.mine.mvp.contract.CompanyWelfareContract;
import com.soldalix.job.mine.mvp.ui.activity.CompanyWelfareActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @description 公司福利
 */
@ActivityScope
@Component(modules = CompanyWelfareModule.class, dependencies = AppComponent.class)
public interface CompanyWelfareComponent {
    void inject(CompanyWelfareActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed object as CompanyWelfareContract.View, so it is injected wherever that
         * type is required.
         */
        @BindsInstance
        Builder view(CompanyWelfareContract.View view);

        Builder appComponent(AppComponent appComponent);

        CompanyWelfareComponent build();
    }
}
