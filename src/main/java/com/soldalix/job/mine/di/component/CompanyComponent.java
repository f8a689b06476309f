/*
 * Fragment-scoped Dagger component that injects CompanyFragment from CompanyModule plus the
 * bindings AppComponent exposes. The builder must receive both the view and the app component
 * before build.
 */
package com.soldalix.job.mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.soldalix.job.mine.di.module.CompanyModule;
import com.soldalix.job.mine.mvp.contract.CompanyContract;
import com.soldalix.job.mine.mvp.ui.fragment.CompanyFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CompanyModule.class, dependencies = AppComponent.class)
public interface CompanyComponent {
    void inject(CompanyFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed object the CompanyContract.View of this graph, so whatever needs the
         * view receives this instance.
         */
        @BindsInstance
        Builder view(CompanyContract.View view);

        Builder appComponent(AppComponent appComponent);

        CompanyComponent build();
    }
}
