/*
 * Declares the activity-scoped Dagger component for the three candidate and interview screens.
 * CandidatesModule supplies its Model binding, and the application-wide AppComponent is its
 * dependency. The builder must receive both the view and the AppComponent before build().
 */
package com.soldalix.job.login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.login.di.module.CandidatesModule;
import com.soldalix.job.login.mvp.contract.CandidatesContract;
import com.soldalix.job.login.mvp.ui.activity.InterviewDetailActivity;
import com.soldalix.job.login.mvp.ui.activity.candidates.SkillInputActivity;
import com.soldalix.job.login.mvp.ui.activity.company.SentInterviewActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CandidatesModule.class, dependencies = AppComponent.class)
public interface CandidatesComponent {
    void inject(InterviewDetailActivity activity);

    void inject(SkillInputActivity activity);

    void inject(SentInterviewActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes the one CandidatesContract.View in this graph, so every
         * object that asks for a View gets this exact instance.
         */
        @BindsInstance
        CandidatesComponent.Builder view(CandidatesContract.View view);

        CandidatesComponent.Builder appComponent(AppComponent appComponent);

        CandidatesComponent build();
    }
}
