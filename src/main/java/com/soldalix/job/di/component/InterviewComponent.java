/*
 * Fragment-scoped Dagger component serving two fragment types, InterviewFragment and
 * InterviewChildFragment, from one graph. The graph is built from InterviewModule's model binding,
 * the view bound on the builder and the objects exposed by AppComponent.
 */
package com.soldalix.job.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.soldalix.job.di.module.InterviewModule;
import com.soldalix.job.mvp.contract.InterviewContract;
import com.soldalix.job.ui.fragment.InterviewChildFragment;
import com.soldalix.job.ui.fragment.InterviewFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = InterviewModule.class, dependencies = AppComponent.class)
public interface InterviewComponent {
    void inject(InterviewFragment fragment);
    /**
     * A single built component hands both fragment types the same view instance that was set on
     * its builder.
     */
    void inject(InterviewChildFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        InterviewComponent.Builder view(InterviewContract.View view);

        InterviewComponent.Builder appComponent(AppComponent appComponent);

        InterviewComponent build();
    }
}
