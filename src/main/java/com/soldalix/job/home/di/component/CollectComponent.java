/*
 * Activity-scoped Dagger component that injects MyCollectActivity, combining CollectModule's model
 * binding, the view set on the builder and shared AppComponent objects.
 */
package com.soldalix.job.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.home.di.module.CollectModule;
import com.soldalix.job.home.mvp.contract.CollectContract;
import com.soldalix.job.home.mvp.ui.activity.MyCollectActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CollectModule.class,dependencies = AppComponent.class)
public interface CollectComponent {
    void inject(MyCollectActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The activity normally passes itself here as the CollectContract.View the presenter will
         * talk to.
         */
        @BindsInstance
        CollectComponent.Builder view(CollectContract.View view);

        CollectComponent.Builder appComponent(AppComponent appComponent);

        CollectComponent build();
    }
}
