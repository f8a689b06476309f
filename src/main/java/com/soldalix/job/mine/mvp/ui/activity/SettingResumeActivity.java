/*
 * Resume visibility switch: on entry the ImageButton is selected when status equals 1. A tap flips
 * the selection at once and asks OnlineResumePresenter to open or close the resume. A failure
 * flips the selection back; a success shows a centered toast and posts a SettingResumeEvent under
 * the SETTING_RESUME tag.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerOnlineResumeComponent;
import com.soldalix.job.mine.mvp.contract.OnlineResumeContract;
import com.soldalix.job.mine.mvp.model.entity.OnlineResumeEntity;
import com.soldalix.job.mine.mvp.model.entity.event.SettingResumeEvent;
import com.soldalix.job.mine.mvp.presenter.OnlineResumePresenter;

/**
 * 设置简历开关
 */
public class SettingResumeActivity extends BaseActivity<OnlineResumePresenter> implements OnlineResumeContract.View {

    @Autowired
    int status;
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    @BindView(R2.id.ib_switch)
    ImageButton ibSwitch;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOnlineResumeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting_resume;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before status is read, because this call fills status from the intent extra.
        ARouter.getInstance().inject(this);
        ibSwitch.setSelected(status == 1);
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void doSuc(String message) {
        ToastHelper.show(getApplicationContext(), message, Gravity.CENTER);
        // The event value is 1 when the message equals the literal below and 2 for any other text,
        // so the exact server message decides the value.
        EventBusManager.getInstance().post(new SettingResumeEvent(message.equals("隐藏简历") ? 1 : 2), "SETTING_RESUME");
    }

    @Override
    public void doFail(Throwable throwable) {
        // Reverses the flip made in onViewClicked, so the button returns to its state before the
        // tap.
        ibSwitch.setSelected(!ibSwitch.isSelected());
    }

    @Override
    public void doSuc(OnlineResumeEntity data) {

    }

    @OnClick(R2.id.ib_switch)
    public void onViewClicked() {
        // When selected, the tap calls openResume and deselects; otherwise it calls closeResume
        // and selects, without waiting for the result.
        if (ibSwitch.isSelected()) {
            mPresenter.openResume();
            ibSwitch.setSelected(false);
        } else {
            mPresenter.closeResume();
            ibSwitch.setSelected(true);
        }
    }
}
