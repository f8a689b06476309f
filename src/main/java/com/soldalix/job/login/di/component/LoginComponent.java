/*
 * Declares the activity-scoped Dagger component shared by six activities, from LoginActivity and
 * ResetPwdActivity to the candidate input forms. LoginModule provides the Model and AppComponent
 * provides the app-wide objects. The view is bound through the builder before build().
 */
package com.soldalix.job.login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.login.di.module.LoginModule;
import com.soldalix.job.login.mvp.contract.LoginContract;
import com.soldalix.job.login.mvp.ui.activity.InputCodeActivity;
import com.soldalix.job.login.mvp.ui.activity.LoginActivity;
import com.soldalix.job.login.mvp.ui.activity.ResetPwdActivity;
import com.soldalix.job.login.mvp.ui.activity.candidates.CandidatesMessageInputActivity;
import com.soldalix.job.login.mvp.ui.activity.candidates.EduMessageInputActivity;
import com.soldalix.job.login.mvp.ui.activity.candidates.JobHuntInputActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(InputCodeActivity activity);

    void inject(LoginActivity activity);

    /**
     * The three candidate form activities share this component, and therefore the same
     * LoginContract bindings, with the login screens.
     */
    void inject(CandidatesMessageInputActivity activity);
    void inject(EduMessageInputActivity activity);
    void inject(JobHuntInputActivity activity);
    void inject(ResetPwdActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The builder methods return the nested Builder so the calls can be chained; the view
         * given here is the only LoginContract.View in the graph.
         */
        @BindsInstance
        Builder view(LoginContract.View view);

        Builder appComponent(AppComponent appComponent);
        LoginComponent build();
    }

}
