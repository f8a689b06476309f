/*
 * Takes a new phone number and asks SettingPresenter to send it a code. The code button is enabled
 * once the trimmed input reaches 11 characters, and a format check runs on tap. When doSuc
 * arrives, navigates to the code entry screen with the number, the temp token from the launch
 * intent and enter type 4. The other SettingContract callbacks do nothing here.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.common.widget.MyTextWatcher;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerSettingComponent;
import com.soldalix.job.mine.mvp.contract.SettingContract;
import com.soldalix.job.mine.mvp.model.entity.UpdateEntity;
import com.soldalix.job.mine.mvp.presenter.SettingPresenter;

/**
 * 输入新手机号
 */
public class InputPhoneNumberActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {
    @BindView(R2.id.et_tel)
    EditText etTel;
    @BindView(R2.id.btn_code)
    Button btnCode;
    /**
     * Filled by ARouter injection in initData and passed on unchanged in doSuc.
     */
    @Autowired(name = "temp_token")
    String tempToken;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingComponent.builder().
                appComponent(appComponent).
                view(this).
                build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_input_phone_number;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        etTel.addTextChangedListener(new MyTextWatcher(() -> {
            // Only the length is checked here: 11 or more trimmed characters enable the button,
            // and the format is checked on tap.
            if (etTel.getText().toString().trim().length() >= 11) {
                btnCode.setEnabled(true);
            } else {
                btnCode.setEnabled(false);
            }
        }));
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.show(this, message);
    }

    @OnClick(R2.id.btn_code)
    public void onViewClicked() {
        // A number failing the simple mobile pattern gets a toast and no request is sent.
        if (!RegexUtils.isMobileSimple(etTel.getText().toString().trim())) {
            ToastHelper.show(this, "手机号格式错误");
            return;
        }
        mPresenter.getNewCode(etTel.getText().toString().trim());
    }

    @Override
    public void doSuc(String str) {
        // The number is read from the field again at this point, so it reflects the text when the
        // presenter answers.
        ARouter.getInstance().build("/login/InputCodeActivty")
                .withString("PARAM_LOGIN_PHONE", etTel.getText().toString().trim())
                .withString("temp_token", tempToken)
                .withInt("PARAM_ENTER_TYPE", 4)
                .navigation();
    }

    @Override
    public void doFail(Throwable e) {

    }

    @Override
    public void updateSuc(UpdateEntity entity) {

    }

    @Override
    public void doSetPsw(boolean isSetPsw) {}
}
