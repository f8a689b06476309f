/*
 * Password screen with two modes held in a ViewAnimator: child 0 has a single field for setting a
 * first password, and child 1 has old, new and confirm fields for changing one. initData asks the
 * presenter whether a password exists, and doSetPsw picks the child and opens the keyboard on its
 * first field. Text watchers enable each submit control only when its inputs are at least six
 * characters after trimming. Passwords are sent as lowercase MD5 hex strings together with the
 * user id.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.MyTextWatcher;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerSettingComponent;
import com.soldalix.job.mine.mvp.contract.SettingContract;
import com.soldalix.job.mine.mvp.model.entity.UpdateEntity;
import com.soldalix.job.mine.mvp.presenter.SettingPresenter;

/**
 * 设置/修改密码
 */
public class SettingPasswordActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R2.id.et_pwd)
    EditText etPwd;
    @BindView(R2.id.et_former_password)
    EditText etFormerPassword;
    @BindView(R2.id.et_new_password)
    EditText etNewPassword;
    @BindView(R2.id.et_affirm_new_password)
    EditText etAffirmNewPassword;
    @BindView(R2.id.view_animator)
    ViewAnimator viewAnimator;
    @BindView(R2.id.btn_confirm)
    Button btnConfirm;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;


    /**
     * Written by myTextWatcher on every edit of the three change fields and read by the tv_submit
     * branch, so they hold the values from the last edit.
     */
    private String oldPwd, newPwd, affirmNewPwd;
    /**
     * Read once in initData and reused by every presenter call on this screen.
     */
    private String userId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        userId = UserManager.getInstance().getUserInfo(this).getId();
        // The presenter's answer arrives in doSetPsw, which decides which mode is shown.
        mPresenter.whetherSetPsw(userId);
        CommonUtils.setEditTextInhibitInputSpace(etPwd);
        CommonUtils.setEditTextInhibitInputSpace(etFormerPassword);
        CommonUtils.setEditTextInhibitInputSpace(etNewPassword);
        CommonUtils.setEditTextInhibitInputSpace(etAffirmNewPassword);
        // First-password mode: the trimmed length must reach 6, so 'abc12' (5) disables btnConfirm
        // and 'abc123' (6) enables it.
        etPwd.addTextChangedListener(new MyTextWatcher(sequence -> {
            if (etPwd.getText().toString().trim().length() < 6) {
                btnConfirm.setEnabled(false);
            } else {
                btnConfirm.setEnabled(true);
            }
        }));
        // One shared watcher serves all three change fields, so an edit in any one of them
        // re-checks all three.
        etFormerPassword.addTextChangedListener(myTextWatcher);
        etNewPassword.addTextChangedListener(myTextWatcher);
        etAffirmNewPassword.addTextChangedListener(myTextWatcher);
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void doSuc(String message) {
        // Shows the presenter's message, then requests the login screen and finishes all
        // activities tracked by AppManager.
        ToastHelper.show(getApplicationContext(), message);
        ARouter.getInstance().build("/login/LoginActivity").navigation();
        AppManager.getAppManager().killAll();
    }

    @Override
    public void doFail(Throwable throwable) {
    }

    @Override
    public void updateSuc(UpdateEntity data) {

    }

    @Override
    public void doSetPsw(boolean isSet) {
        // true shows child 1 and false shows child 0; the keyboard request is posted 200 ms later
        // on the field that should take input.
        viewAnimator.setDisplayedChild(isSet ? 1 : 0);
        if (isSet) {
            etFormerPassword.postDelayed(() -> KeyboardUtils.showSoftInput(etFormerPassword), 200);
        } else {
            etPwd.postDelayed(() -> KeyboardUtils.showSoftInput(etPwd), 200);
        }
    }


    @OnClick({R2.id.btn_confirm, R2.id.tv_submit})
    public void onViewClicked(View view) {
        // The keyboard is hidden through etPwd for both buttons, whichever mode is visible.
        KeyboardUtils.hideSoftInput(etPwd);
        int id = view.getId();
        if (id == R.id.btn_confirm) {
            String pwd = etPwd.getText().toString().trim();
            // Trimmed text is hashed to an MD5 hex string and lowercased before sending; for
            // example, ' abc123 ' is hashed as 'abc123'.
            mPresenter.setPsw(EncryptUtils.encryptMD5ToString(pwd).toLowerCase(), userId);
        } else if (id == R.id.tv_submit) {
            // Compares the trimmed values captured by the watcher; on a mismatch a toast is shown
            // and no request is sent.
            if (!newPwd.equals(affirmNewPwd)) {
                ToastHelper.show(getApplicationContext(), "2次密码输入不一致");
                return;
            }
            mPresenter.amendPsw(EncryptUtils.encryptMD5ToString(oldPwd).toLowerCase(),
                    EncryptUtils.encryptMD5ToString(newPwd).toLowerCase(), userId);
        }
    }

    /**
     * A field initializer, so the watcher exists before initData attaches it. Each value is
     * trimmed before the length check, so '  abcdef ' counts as 6 characters.
     */
    MyTextWatcher myTextWatcher = new MyTextWatcher(sequence -> {
        oldPwd = etFormerPassword.getText().toString().trim();
        newPwd = etNewPassword.getText().toString().trim();
        affirmNewPwd = etAffirmNewPassword.getText().toString().trim();
        if (oldPwd.length() < 6 || newPwd.length() < 6 || affirmNewPwd.length() < 6) {
            tvSubmit.setEnabled(false);
        } else {
            tvSubmit.setEnabled(true);
        }
    });

}
