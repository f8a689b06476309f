/*
 * Activity-scoped Dagger component shared by two activities, using ManageOpinionModule and the
 * bindings AppComponent exposes. Each caller passes a ManageOpinionContract.View and the app
 * component to the builder, then calls the inject overload for its own type.
 */
package com.soldalix.job.mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.mine.di.module.ManageOpinionModule;
import com.soldalix.job.mine.mvp.contract.ManageOpinionContract;
import com.soldalix.job.mine.mvp.ui.activity.ManageOpinionActivity;
import com.soldalix.job.mine.mvp.ui.activity.RedactManageOpinionActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ManageOpinionModule.class, dependencies = AppComponent.class)
public interface ManageOpinionComponent {
    void inject(ManageOpinionActivity activity);

    /**
     * This overload also requires a ManageOpinionContract.View on the builder, since the component
     * cannot be built without one.
     */
    void inject(RedactManageOpinionActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ManageOpinionContract.View view);

        Builder appComponent(AppComponent appComponent);

        ManageOpinionComponent build();
    }
}
