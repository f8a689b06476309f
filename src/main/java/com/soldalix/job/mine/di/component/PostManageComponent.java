/*
 * Activity-scoped Dagger component for three post screens, fed by PostManageModule and by the
 * bindings AppComponent exposes. Each screen builds an instance with a PostManageContract.View and
 * the app component, then calls the inject overload matching its type.
 */
package com.soldalix.job.mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.mine.di.module.PostManageModule;
import com.soldalix.job.mine.mvp.contract.PostManageContract;
import com.soldalix.job.mine.mvp.ui.activity.PostDetailsActivity;
import com.soldalix.job.mine.mvp.ui.activity.PostManageActivity;
import com.soldalix.job.mine.mvp.ui.activity.RedactPostActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @description 岗位管理
 */
@ActivityScope
@Component(modules = PostManageModule.class, dependencies = AppComponent.class)
public interface PostManageComponent {
    void inject(PostManageActivity activity);
    void inject(PostDetailsActivity activity);
    void inject(RedactPostActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * One PostManageContract.View is bound per component instance, whichever of the three
         * activities is injected.
         */
        @BindsInstance
        Builder view(PostManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        PostManageComponent build();
    }
}
