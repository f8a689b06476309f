/*
 * Activity-scoped Dagger component shared by four company screens, drawing on CompanyMessageModule
 * and on what AppComponent exposes. Each screen builds an instance with a
 * CompanyMessageContract.View and the app component, then calls the inject overload for its own
 * type.
 */
package com.soldalix.job.mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.mine.di.module.CompanyMessageModule;
import com.soldalix.job.mine.mvp.contract.CompanyMessageContract;
import com.soldalix.job.mine.mvp.ui.activity.AddLocationActivity;
import com.soldalix.job.mine.mvp.ui.activity.CompanyMessageActivity;
import com.soldalix.job.mine.mvp.ui.activity.CompanySiteActivity;
import com.soldalix.job.mine.mvp.ui.activity.MineCompanyActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @description 企业信息container
 */
@ActivityScope
@Component(modules = CompanyMessageModule.class, dependencies = AppComponent.class)
public interface CompanyMessageComponent {
    /**
     * Overloads are chosen by static type, so a subclass passed as one of these types gets only
     * that type's fields injected.
     */
    void inject(CompanyMessageActivity activity);
    void inject(AddLocationActivity activity);
    void inject(CompanySiteActivity activity);
    void inject(MineCompanyActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * The supplied view is the only CompanyMessageContract.View in this graph, whichever of
         * the four activities is injected.
         */
        @BindsInstance
        Builder view(CompanyMessageContract.View view);

        Builder appComponent(AppComponent appComponent);

        CompanyMessageComponent build();
    }
}
