/*
 * Fragment-scoped Dagger component for MineFragment, drawing on MineModule and AppComponent's
 * exposed bindings. The view and the app component must both be passed to the builder before
 * build.
 */
package com.soldalix.job.mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.soldalix.job.mine.di.module.MineModule;
import com.soldalix.job.mine.mvp.contract.MineContract;
import com.soldalix.job.mine.mvp.ui.fragment.MineFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {
    void inject(MineFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The passed object is bound as MineContract.View for everything built in this graph.
         */
        @BindsInstance
        Builder view(MineContract.View view);

        Builder appComponent(AppComponent appComponent);

        MineComponent build();
    }
}
