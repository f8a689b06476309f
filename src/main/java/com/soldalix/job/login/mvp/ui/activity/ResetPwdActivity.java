/*
 * Collects a phone number and a new password for a password reset and sends both to the code-entry
 * screen in forget-password mode. Two text watchers keep the next button enabled only while the
 * phone field has exactly 11 characters and the password field is not empty. A click checks the
 * phone format before navigating. The page stays open until the NEW_PWD_FINISH event closes it, so
 * the user can come back to it from the code screen.
 */
package com.soldalix.job.login.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RegexUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.ItemEntity;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.widget.MyTextWatcher;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.login.R;
import com.soldalix.job.login.R2;
import com.soldalix.job.login.di.component.DaggerLoginComponent;
import com.soldalix.job.login.mvp.contract.LoginContract;
import com.soldalix.job.login.mvp.model.entity.HeaderTokenEntity;
import com.soldalix.job.login.mvp.model.entity.LoginEntity;
import com.soldalix.job.login.mvp.model.event.NewPwdFinishEvent;
import com.soldalix.job.login.mvp.presenter.LoginPresenter;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 忘记密码：填写手机号和新密码，到验证码页（类型1）验证后重置；重置成功时验证码页发出 NEW_PWD_FINISH，本页随之关闭。
 */
@Route(path = "/login/ForgetPasswordActivty")
public class ResetPwdActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R2.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R2.id.et_password)
    AppCompatEditText etPassword;
    @BindView(R2.id.btn_next)
    AppCompatButton btnNext;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reset_pwd;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // Each watcher checks its own new text against the other field's current length, because
        // either field can be the last one edited. For example, 11 phone characters with an empty
        // password leaves the button disabled, and typing one password character enables it.
        etPhone.addTextChangedListener(new MyTextWatcher(s -> btnNext.setEnabled(s.length() == 11 && etPassword.length() > 0)));
        etPassword.addTextChangedListener(new MyTextWatcher(s -> btnNext.setEnabled(s.length() > 0 && etPhone.length() == 11)));
    }

    @OnClick({R2.id.iv_back, R2.id.btn_next})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_next) {
            // The 11-character rule only enables the button; this regex check on the trimmed
            // number is what rejects a badly formed phone.
            if (!RegexUtils.isMobileSimple(etPhone.getText().toString().trim())) {
                ToastHelper.myToast(this, "手机号格式错误");
                return;
            }
            // 验证码页发送验证码，验证通过后以新密码调用 login/resetPwd
            ARouter.getInstance().build("/login/InputCodeActivty")
                    .withString(InputCodeActivity.PARAM_LOGIN_PHONE, etPhone.getText().toString().trim())
                    .withString(InputCodeActivity.PARAM_LOGIN_PWD, etPassword.getText().toString().trim())
                    .withInt(InputCodeActivity.PARAM_ENTER_TYPE, InputCodeActivity.VALUE_FORGET_PASSWORD)
                    .navigation();
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    /**
     * 新密码设置成功（InputCodeActivity 发出）后关闭本页，回到登录页
     */
    @Subscriber(tag = "NEW_PWD_FINISH")
    private void onNewPwdFinish(NewPwdFinishEvent event) {
        // Closing here returns to the screen that opened this one; the event carries no data that
        // this method uses.
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Server and presenter messages use the same toast helper as the phone-format error.
        ToastHelper.myToast(this, message);
    }

    @Override
    public void loginIMSuc() {

    }

    @Override
    public void registIMFail() {

    }

    @Override
    public void registIMSuc() {

    }

    @Override
    public void getHeaderTokenFail(Throwable e) {

    }

    @Override
    public void doCityData(List<CityEntity> data) {

    }

    @Override
    public void loginSuc(LoginEntity data) {

    }

    @Override
    public void sendCodeSuc(String data) {

    }

    @Override
    public void sendCodeFail(String message) {

    }

    @Override
    public void getSeekerDetail(UserEntity data) {

    }

    @Override
    public void getHeaderTokenSuc(HeaderTokenEntity headerTokenEntity) {

    }

    @Override
    public void setEduList(List<ItemEntity> data) {

    }

    @Override
    public void resetPwdSuc(String data) {

    }
}
