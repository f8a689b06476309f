/*
 * Dagger component, scoped to one activity, that joins AllExaminationModule with the shared
 * AppComponent and injects AllExaminationActivity. The contract view is handed in while the
 * component is built.
 */
package com.soldalix.job.study.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.study.di.module.AllExaminationModule;
import com.soldalix.job.study.mvp.contract.AllExaminationContract;
import com.soldalix.job.study.mvp.ui.activity.AllExaminationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AllExaminationModule.class, dependencies = AppComponent.class)
public interface AllExaminationComponent {
    void inject(AllExaminationActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(AllExaminationContract.View view);

        /**
         * The generated builder requires this dependency, so build() fails if it was never set.
         */
        Builder appComponent(AppComponent appComponent);

        AllExaminationComponent build();
    }
}
