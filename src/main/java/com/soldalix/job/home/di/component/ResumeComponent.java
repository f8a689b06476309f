/*
 * Fragment-scoped Dagger component that injects ResumeFragment with objects from ResumeModule and
 * AppComponent.
 */
package com.soldalix.job.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.soldalix.job.home.di.module.ResumeModule;
import com.soldalix.job.home.mvp.contract.ResumeContract;
import com.soldalix.job.home.mvp.ui.fragment.ResumeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ResumeModule.class, dependencies = AppComponent.class)
public interface ResumeComponent {
    void inject(ResumeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the fragment's view instance so that injected objects depending on
         * ResumeContract.View receive it.
         */
        @BindsInstance
        ResumeComponent.Builder view(ResumeContract.View view);

        ResumeComponent.Builder appComponent(AppComponent appComponent);

        ResumeComponent build();
    }
}
