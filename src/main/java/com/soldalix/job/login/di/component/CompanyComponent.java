/*
 * Declares the activity-scoped Dagger component that injects four company-side activities. It
 * draws its Model from CompanyModule and app-wide objects from AppComponent. Callers set view(...)
 * and appComponent(...) on the builder, call build(), and then call inject with the activity.
 */
package com.soldalix.job.login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.login.di.module.CompanyModule;
import com.soldalix.job.login.mvp.contract.CompanyContract;
import com.soldalix.job.login.mvp.ui.activity.company.CompanyMessageInputActivity;
import com.soldalix.job.login.mvp.ui.activity.company.ExamineActivity;
import com.soldalix.job.login.mvp.ui.activity.company.IndustryInputActivity;
import com.soldalix.job.login.mvp.ui.activity.company.LicenseActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CompanyModule.class, dependencies = AppComponent.class)
public interface CompanyComponent {

    /**
     * Each overload injects one activity class; adding a screen means adding an overload here.
     */
    void inject(CompanyMessageInputActivity activity);

    void inject(IndustryInputActivity activity);

    void inject(LicenseActivity activity);

    void inject(ExamineActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Dagger's build() throws if either the view or the appComponent was not set, because both
         * are required inputs to this component.
         */
        @BindsInstance
        CompanyComponent.Builder view(CompanyContract.View view);
        CompanyComponent.Builder appComponent(AppComponent appComponent);
        CompanyComponent build();
    }
}
