/*
 * Activity-scoped Dagger component shared by CompanyListActivity and CompanyDetailsActivity. Both
 * are injected from the same CompanyListModule model binding and AppComponent dependencies.
 */
package com.soldalix.job.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.home.di.module.CompanyListModule;
import com.soldalix.job.home.mvp.contract.CompanyListContract;
import com.soldalix.job.home.mvp.ui.activity.CompanyDetailsActivity;
import com.soldalix.job.home.mvp.ui.activity.CompanyListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CompanyListModule.class, dependencies = AppComponent.class)
public interface CompanyListComponent {
    void inject(CompanyListActivity activity);

    /**
     * CompanyDetailsActivity reuses the list contract, so it must supply a
     * CompanyListContract.View on the builder before build().
     */
    void inject(CompanyDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CompanyListComponent.Builder view(CompanyListContract.View view);

        CompanyListComponent.Builder appComponent(AppComponent appComponent);

        CompanyListComponent build();
    }
}
