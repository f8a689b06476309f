/*
 * Activity-scoped Dagger component that injects SearchActivity using SearchModule's model binding
 * and AppComponent.
 */
package com.soldalix.job.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.home.di.module.SearchModule;
import com.soldalix.job.home.mvp.contract.SearchContract;
import com.soldalix.job.home.mvp.ui.activity.SearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SearchModule.class,dependencies = AppComponent.class)
public interface SearchComponent {
    void inject(SearchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's view instance so that injected objects depending on
         * SearchContract.View receive it.
         */
        @BindsInstance
        SearchComponent.Builder view(SearchContract.View view);

        SearchComponent.Builder appComponent(AppComponent appComponent);

        SearchComponent build();
    }
}
