/*
 * Shows a single toggle button that turns an exam-result setting on or off for the position passed
 * in the intent. On start it asks the presenter for the current state, and the answer comes back
 * through showSignSkillSuc, which only sets the button's selected flag. A tap calls close or open
 * on the presenter, depending on that flag. Success returns through doSuc, which updates the flag
 * and shows a toast; any failure shows a fixed error toast.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.study.R;
import com.soldalix.job.study.R2;
import com.soldalix.job.study.di.component.DaggerExamResSettingComponent;
import com.soldalix.job.study.mvp.contract.ExamResSettingContract;
import com.soldalix.job.study.mvp.presenter.ExamResSettingPresenter;

public class ExamResSettingActivity extends BaseActivity<ExamResSettingPresenter> implements ExamResSettingContract.View {

    @BindView(R2.id.examSetting)
    ImageButton examSetting;

    /**
     * Read from the "poiId" extra and passed unchanged to every presenter call; stays null when
     * the intent or the extra is missing.
     */
    private String poiId;
    /**
     * Filled from the "positionName" extra, not a "poiName" key, and sent only when opening.
     */
    private String poiName;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerExamResSettingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exam_res_setting_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            poiId = intent.getStringExtra("poiId");
            poiName = intent.getStringExtra("positionName");
        }
        // Also runs when the intent was null, in which case the presenter receives a null id.
        mPresenter.showSignSkill(poiId);
    }

    @Override
    public void doSuc(boolean open) {
        String tipStr = open ? getString(R.string.study_exam_res_setting_open) : getString(R.string.study_exam_res_setting_close);
        // The flag changes only on success, so a failed request leaves the button showing its
        // previous state.
        examSetting.setSelected(open);
        ToastHelper.show(this, tipStr, Gravity.CENTER);
    }

    @Override
    public void showSignSkillSuc(boolean state) {
        examSetting.setSelected(state);
    }

    @Override
    public void doFailed(Throwable throwable) {
        ToastHelper.show(this, "操作失败，请稍后重试", Gravity.CENTER);
    }

    @OnClick({R2.id.examSetting})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.examSetting) {
            // The selected state mirrors whether the exam result setting is currently open
            if (examSetting.isSelected()) {
                mPresenter.closeExamResult(poiId);
            } else {
                mPresenter.openExamResult(poiId, poiName);
            }
        }
    }

    @Override
    public void showMessage(String message) {

    }
}
