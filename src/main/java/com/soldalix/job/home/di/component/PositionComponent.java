/*
 * Fragment-scoped Dagger component that injects PositionFragment, drawing on PositionModule and
 * AppComponent. The fragment's view is bound on the builder.
 */
package com.soldalix.job.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.soldalix.job.home.di.module.PositionModule;
import com.soldalix.job.home.mvp.contract.PositionContract;
import com.soldalix.job.home.mvp.ui.fragment.PositionFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = PositionModule.class, dependencies = AppComponent.class)
public interface PositionComponent {
    void inject(PositionFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view becomes the PositionContract.View that injected objects depend on.
         */
        @BindsInstance
        PositionComponent.Builder view(PositionContract.View view);

        PositionComponent.Builder appComponent(AppComponent appComponent);

        PositionComponent build();
    }
}
