/*
 * Dagger component that injects ExamResSettingActivity. Within one activity scope it wires
 * ExamResSettingModule and the parent AppComponent together, with the contract view supplied by
 * the builder.
 */
package com.soldalix.job.study.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.study.di.module.ExamResSettingModule;
import com.soldalix.job.study.mvp.contract.ExamResSettingContract;
import com.soldalix.job.study.mvp.ui.activity.ExamResSettingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ExamResSettingModule.class, dependencies = AppComponent.class)
public interface ExamResSettingComponent {
    void inject(ExamResSettingActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(ExamResSettingContract.View view);

        /**
         * Must be called before build(), otherwise Dagger's generated builder throws.
         */
        Builder appComponent(AppComponent appComponent);

        ExamResSettingComponent build();
    }
}
