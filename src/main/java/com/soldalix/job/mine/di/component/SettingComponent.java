/*
 * Activity-scoped Dagger component shared by six settings and account screens, drawing on
 * SettingModule and on the bindings AppComponent exposes. Each screen builds its own instance with
 * a SettingContract.View and the app component, then calls the inject overload for its own class.
 * Fields are filled per the static type passed, so each screen needs its own overload.
 */
package com.soldalix.job.mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.soldalix.job.mine.di.module.SettingModule;
import com.soldalix.job.mine.mvp.contract.SettingContract;
import com.soldalix.job.mine.mvp.ui.activity.AmendPhoneNumberActivity;
import com.soldalix.job.mine.mvp.ui.activity.InputPhoneNumberActivity;
import com.soldalix.job.mine.mvp.ui.activity.SettingActivity;
import com.soldalix.job.mine.mvp.ui.activity.SettingPasswordActivity;
import com.soldalix.job.mine.mvp.ui.activity.UserBindingActivity;
import com.soldalix.job.mine.mvp.ui.activity.VersionUpdatesActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {
    /**
     * Dagger picks the overload by the argument's static type, so only fields declared for
     * injection in that class hierarchy are filled.
     */
    void inject(SettingActivity activity);
    void inject(VersionUpdatesActivity activity);
    void inject(SettingPasswordActivity activity);
    void inject(UserBindingActivity activity);
    void inject(InputPhoneNumberActivity activity);
    void inject(AmendPhoneNumberActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Whichever of the six activities is injected, this is the single SettingContract.View
         * binding, and build requires it.
         */
        @BindsInstance
        Builder view(SettingContract.View view);

        Builder appComponent(AppComponent appComponent);

        SettingComponent build();
    }
}
