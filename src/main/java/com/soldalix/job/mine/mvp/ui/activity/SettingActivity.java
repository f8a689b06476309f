/*
 * Settings screen: a Dagger component builds SettingPresenter, the layout comes from initView, and
 * taps on five text rows all arrive at onViewClicked. Four rows open other screens through ARouter
 * paths, and two of those rows open the same protocol screen with different title and content
 * extras. The fifth row opens a confirm dialog whose button signs the user out. Every
 * SettingContract.View callback and initData is empty here, so presenter results change nothing on
 * this screen.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMClient;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerSettingComponent;
import com.soldalix.job.mine.mvp.contract.SettingContract;
import com.soldalix.job.mine.mvp.model.entity.UpdateEntity;
import com.soldalix.job.mine.mvp.presenter.SettingPresenter;
import com.soldalix.job.mine.mvp.widget.ExitDialog;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {
    @BindView(R2.id.tv_user_binding)
    TextView tvUserBinding;
    @BindView(R2.id.tv_service_protocol)
    TextView tvServiceProtocol;
    @BindView(R2.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R2.id.tv_versions_update)
    TextView tvVersionsUpdate;

    @BindView(R2.id.tv_exit_login)
    TextView tvExitLogin;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity as the view when building the component, so the component can
        // inject this activity's members before the screen is used.
        DaggerSettingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    /**
     * R2 ids feed the annotation while R ids are compared at runtime in an if chain; an id
     * matching none of the branches does nothing.
     */
    @OnClick({R2.id.tv_user_binding, R2.id.tv_service_protocol, R2.id.tv_privacy_policy, R2.id.tv_versions_update, R2.id.tv_exit_login})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_user_binding) {
            ARouter.getInstance().build("/mine/UserBindingActivity").navigation();
        } else if (id == R.id.tv_service_protocol) {
            // The protocol screen takes its heading from the title extra and the page to load from
            // the content extra.
            ARouter.getInstance().build("/mine/ProtocolActivity")
                    .withString("title", getString(R.string.mine_service_protocol))
                    .withString("content", "http://www.jobsite.example/agreement/seekjob-agree/treaty.html")
                    .navigation();
        } else if (id == R.id.tv_privacy_policy) {
            // Same route as the branch above with the extras put in the other order; extras are
            // read by key, so the order has no effect.
            ARouter.getInstance().build("/mine/ProtocolActivity")
                    .withString("content", "http://www.jobsite.example/agreement/seekjob-agree/conceal.html")
                    .withString("title", getString(R.string.mine_privacy_policy))
                    .navigation();
        } else if (id == R.id.tv_versions_update) {
            ARouter.getInstance().build("/mine/VersionUpdatesActivity").navigation();
        } else if (id == R.id.tv_exit_login) {
            showExitDialog();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void doSuc(String message) {
    }

    @Override
    public void doFail(Throwable throwable) {
    }

    @Override
    public void updateSuc(UpdateEntity data) {

    }

    @Override
    public void doSetPsw(boolean isSet) {
    }

    /**
     * The sign-out steps run only from the dialog's confirm button. They clear local user data,
     * request the login screen, finish all activities tracked by AppManager, then log out the chat
     * client with true.
     */
    private void showExitDialog() {
        ExitDialog dialog = new ExitDialog(SettingActivity.this, getString(R.string.exit_login_hint), getString(R.string.confirm));
        dialog.setOnClickListener(v -> {
            UserManager.getInstance().logout(SettingActivity.this);
            ARouter.getInstance().build("/login/LoginActivity").navigation();
            AppManager.getAppManager().killAll();
            EMClient.getInstance().logout(true);
        });
        dialog.show();
    }
}
