/*
 * Activity-scoped Dagger component for PersonMessageActivity, combining PersonMessageModule with
 * AppComponent's exposed bindings. Both builder inputs are required before build, and inject then
 * fills the activity's fields.
 */
package com.soldalix.job.mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.mine.di.module.PersonMessageModule;
import com.soldalix.job.mine.mvp.contract.PersonMessageContract;
import com.soldalix.job.mine.mvp.ui.activity.PersonMessageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PersonMessageModule.class, dependencies = AppComponent.class)
public interface PersonMessageComponent {
    void inject(PersonMessageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given object the PersonMessageContract.View of this graph.
         */
        @BindsInstance
        Builder view(PersonMessageContract.View view);

        Builder appComponent(AppComponent appComponent);

        PersonMessageComponent build();
    }
}
