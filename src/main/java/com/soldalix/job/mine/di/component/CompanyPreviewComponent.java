/*
 * Activity-scoped Dagger component for CompanyPreviewActivity, combining CompanyPreviewModule with
 * the bindings AppComponent exposes. The view and the app component must both reach the builder
 * before build, and inject then fills the activity's injected fields.
 */
package com.soldalix.job.mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.mine.di.module.CompanyPreviewModule;
import com.soldalix.job.mine.mvp.contract.CompanyPreviewContract;
import com.soldalix.job.mine.mvp.ui.activity.CompanyPreviewActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @description 企业信息-预览
 */
@ActivityScope
@Component(modules = CompanyPreviewModule.class, dependencies = AppComponent.class)
public interface CompanyPreviewComponent {
    void inject(CompanyPreviewActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given instance becomes the CompanyPreviewContract.View of this graph without any
         * module method.
         */
        @BindsInstance
        Builder view(CompanyPreviewContract.View view);

        Builder appComponent(AppComponent appComponent);

        CompanyPreviewComponent build();
    }
}
