/*
 * Phone login screen with two modes, verification code and password, shown by toggling two view
 * groups. Text watchers enable the action buttons only when the phone field holds exactly 11
 * characters, and for password login only when the password is also non-empty. A click then either
 * opens the code input screen or sends a password login to the presenter. The presenter reports
 * back through loginSuc, which stores the token and user and starts the chat server login.
 * loginIMSuc then loads chat data, copies the user into the chat module and routes by user type
 * and status, with mEntity carrying the login result between these callbacks.
 */
package com.soldalix.job.login.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.chat.EMClient;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.ItemEntity;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.MyTextWatcher;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.login.R;
import com.soldalix.job.login.R2;
import com.soldalix.job.login.di.component.DaggerLoginComponent;
import com.soldalix.job.login.mvp.contract.LoginContract;
import com.soldalix.job.login.mvp.model.entity.HeaderTokenEntity;
import com.soldalix.job.login.mvp.model.entity.LoginEntity;
import com.soldalix.job.login.mvp.presenter.LoginPresenter;

import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R2.id.et_phone_by_code)
    AppCompatEditText etPhoneByCode;
    @BindView(R2.id.btn_get_auto_code)
    AppCompatButton btnGetAutoCode;
    @BindView(R2.id.group_login_code)
    Group groupLoginCode;
    @BindView(R2.id.et_phone_by_password)
    AppCompatEditText etPhoneByPassword;
    @BindView(R2.id.et_password)
    AppCompatEditText etPassword;
    @BindView(R2.id.btn_login_by_password)
    AppCompatButton btnLoginByPassword;
    @BindView(R2.id.iv_eyes)
    AppCompatImageView ivEyes;
    @BindView(R2.id.group_login_password)
    Group groupLoginPassword;
    @BindView(R2.id.tv_privacy_policy)
    AppCompatTextView tvPrivacyPolicy;
    @BindView(R2.id.tv_agreement)
    AppCompatTextView tvAgreement;
    @BindView(R2.id.tv_login_by_code)
    AppCompatTextView tvLoginByCode;
    @BindView(R2.id.tv_login_title)
    AppCompatTextView tvLoginTitle;
    @BindView(R2.id.tv_use_password_login)
    AppCompatTextView tvUsePasswordLogin;


    /**
     * Starts false, so the password begins masked. It is toggled by the iv_eyes click.
     */
    private boolean isSee;//是否查看密码
    /**
     * Login result kept by loginSuc for the later chat callbacks registIMSuc and loginIMSuc, which
     * read its user. It stays null until loginSuc receives a non-null entity.
     */
    private LoginEntity mEntity;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter that onViewClicked and the login callbacks call through
        // mPresenter.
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

        // In code mode the get-code button is enabled only at exactly 11 characters. For example,
        // 10 digits keep it disabled, and typing a 12th digit disables it again.
        etPhoneByCode.addTextChangedListener(new MyTextWatcher(s -> {
            btnGetAutoCode.setEnabled(s.length() == 11);
        }));

        // Reaching 11 characters moves focus to the password field. The button state is recomputed
        // both here and in the password watcher, because a change to either field can complete or
        // break the pair condition.
        etPhoneByPassword.addTextChangedListener(new MyTextWatcher(s -> {
            if (s.length() == 11) {
                etPassword.requestFocus();
            }
            if (etPassword.length() > 0 && s.length() == 11) {
                btnLoginByPassword.setEnabled(true);
            } else {
                btnLoginByPassword.setEnabled(false);
            }
        }));
        etPassword.addTextChangedListener(new MyTextWatcher(s -> {
            if (s.length() > 0 && etPhoneByPassword.length() == 11) {
                btnLoginByPassword.setEnabled(true);
            } else {
                btnLoginByPassword.setEnabled(false);
            }
        }));

    }

    @Override
    public void showMessage(@NonNull String message) {
        KeyboardUtils.hideSoftInput(this);
        ToastHelper.myToast(this, message);
    }

    /**
     * 点击事件
     */
    @OnClick({R2.id.btn_get_auto_code, R2.id.tv_use_password_login, R2.id.tv_agreement,
            R2.id.tv_privacy_policy, R2.id.tv_login_by_code, R2.id.iv_eyes, R2.id.btn_login_by_password, R2.id.tv_forget_password})
    public void onViewClicked(View view) {
        // One handler serves every id in the OnClick list, and the branch is chosen by view id.
        int id = view.getId();
        if (id == R.id.btn_get_auto_code) {
            // 获取验证码
            if (!RegexUtils.isMobileSimple(etPhoneByCode.getText().toString().trim())) {
                ToastHelper.myToast(this, "手机号格式错误");
                return;
            }
            ARouter.getInstance().build("/login/InputCodeActivty").withString("PARAM_LOGIN_PHONE", etPhoneByCode.getText().toString()).withInt("PARAM_ENTER_TYPE", 0).navigation();
        } else if (id == R.id.btn_login_by_password) {
            // 密码登录
        if (!RegexUtils.isMobileSimple(etPhoneByPassword.getText().toString().trim())) {
            ToastHelper.myToast(this, "手机号格式错误");
            return;
        }
        // The loading dialog shown here is dismissed in registIMFail or loginIMSuc.
        showDialog();
        HashMap<String, String> param = new HashMap<>();
        param.put("tel", etPhoneByPassword.getText().toString().trim());
        // The trimmed password is sent under the key code as its MD5 hex digest. The digest is
        // lowercased because EncryptUtils returns uppercase hex.
        param.put("code", EncryptUtils.encryptMD5ToString(etPassword.getText().toString().trim()).toLowerCase());
        mPresenter.loginbyPwd(param);
        } else if (id == R.id.tv_use_password_login) {
            // 密码登录
            etPhoneByPassword.setText(etPhoneByCode.getText().toString());
            // Copying the number just above triggers the password-phone watcher. An 11-character
            // number therefore moves focus to the password field and re-evaluates the login
            // button.
            groupLoginCode.setVisibility(View.GONE);
            groupLoginPassword.setVisibility(View.VISIBLE);
            tvLoginTitle.setText(R.string.login_by_password);
        } else if (id == R.id.tv_agreement) {
            // 服务协议
            ARouter.getInstance().build("/mine/ProtocolActivity")
                    .withString("title", getString(com.soldalix.job.mine.R.string.mine_service_protocol))
                    .withString("content", "http://www.jobsite.example/agreement/seekjob-agree/treaty.html").navigation();
        } else if (id == R.id.tv_privacy_policy) {
            // 隐私协议
            ARouter.getInstance().build("/mine/ProtocolActivity")
                    .withString("content", "http://www.jobsite.example/agreement/seekjob-agree/conceal.html")
                    .withString("title", getString(com.soldalix.job.mine.R.string.mine_privacy_policy))
                    .navigation();
        } else if (id == R.id.tv_forget_password) {
            // 忘记密码
            ARouter.getInstance().build("/login/ForgetPasswordActivty").navigation();
        } else if (id == R.id.tv_login_by_code) {
            // 验证码登录
            etPhoneByCode.setText(etPhoneByPassword.getText().toString());
            // Copying the number into the code-mode field runs its watcher, so an 11-character
            // number enables the get-code button right away.
            groupLoginCode.setVisibility(View.VISIBLE);
            groupLoginPassword.setVisibility(View.GONE);
            tvLoginTitle.setText(R.string.login_by_code);
        } else if (id == R.id.iv_eyes) {
            // 密码明文密文切换
            isSee = !isSee;
            // The selected state drives the eye icon and always mirrors isSee.
            ivEyes.setSelected(isSee);
            if (isSee) {
                // 设置为可见
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                // 设置为隐藏
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Places the cursor back at the end of the text, since swapping the transformation
            // method can move it to the start.
            etPassword.setSelection(etPassword.getText().toString().length());
        }
    }

    /**
     * Time of the last back press that showed the exit hint. A value of 0 means no press yet, so
     * the first press always shows the hint.
     */
    private long firstTime = 0;

    /**
     * 按两次返回退出app
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two presses within 2000 ms exit the app. For example, presses at t and t+1500 exit.
            // Presses at t and t+2500 only show the hint again and restart the window.
            if (secondTime - firstTime < 2000) {
                ArmsUtils.exitApp();
            } else {
                ToastHelper.myToast(this, "再点一次退出程序");
                firstTime = System.currentTimeMillis();
            }
            // Consuming the back key stops the default handling from closing the screen on the
            // first press.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * These contract callbacks take no action on this screen. Only login and chat results are
     * handled below.
     */
    @Override
    public void getSeekerDetail(UserEntity entity) {

    }

    @Override
    public void sendCodeSuc(@Nullable String s) {

    }

    @Override
    public void sendCodeFail(@Nullable String msg) {

    }

    @Override
    public void resetPwdSuc(@Nullable String s) {

    }

    @Override
    public void doCityData(@Nullable List<CityEntity> cityEntities) {

    }

    @Override
    public void getHeaderTokenFail(@Nullable Throwable throwable) {

    }

    @Override
    public void getHeaderTokenSuc(@Nullable HeaderTokenEntity entity) {

    }

    @Override
    public void loginSuc(@Nullable LoginEntity entity) {
        // A null result stops here, before any token or user is stored.
        if (entity == null) {
            return;
        }
        mEntity = entity;
        // The token and user are stored before the chat login starts, whatever its outcome.
        UserManager.getInstance().setToken(this, entity.getToken());
        UserManager.getInstance().setUserInfo(this, entity.getUser());
        if (entity.getUser() != null) {
            // The chat login result arrives through loginIMSuc. registIMSuc repeats this same
            // login using the user stored in mEntity.
            mPresenter.loginIM(entity.getUser().getId());
        }

    }

    @Override
    public void registIMSuc() {
        // 登录聊天服务器
        if (mEntity.getUser() != null) {
            // Reads the user from mEntity, so this relies on loginSuc having run first.
            mPresenter.loginIM(mEntity.getUser().getId());
        }
    }

    @Override
    public void registIMFail() {
        dismissDialog();
        // Posting through runOnUiThread lets the toast show even if this callback arrives off the
        // main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastHelper.myToast(LoginActivity.this, "系统繁忙，请稍后再试");
            }
        });
    }

    @Override
    public void loginIMSuc() {
        dismissDialog();
        // 获取所有群组
        EMClient.getInstance().groupManager().loadAllGroups();
        // 加载会话信息
        EMClient.getInstance().chatManager().loadAllConversations();
        Timber.tag("ztg").d("登录聊天服务器成功！");
        // Copies the logged-in user into the chat module before navigating away.
        setIMUserInfo(mEntity.getUser());
        // 用户类型为1时进入选择身份页，为2时直接进入主页，为3时按状态进入主页或审核页
        if (mEntity.getUser().getType().equals("1")) {
            // For type 1, CLEAR_TOP together with SINGLE_TOP reuses an existing ChooseUserActivity
            // on the stack instead of starting another one. A type other than 1, 2 or 3 navigates
            // nowhere.
            ARouter.getInstance().build("/login/ChooseUserActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation();
        } else if (mEntity.getUser().getType().equals("2")) {
            ARouter.getInstance().build("/app/MainActivity").navigation();
        } else if (mEntity.getUser().getType().equals("3")) {
            // 状态为1进入主页，否则进入审核页
            if (mEntity.getUser().getStatus().equals("1")) {
                ARouter.getInstance().build("/app/MainActivity").navigation();
            } else {
                ARouter.getInstance().build("/login/ExamineActivity").navigation();
            }
        }
    }
    /**
     * 设置聊天模块的全局用户信息
     *
     */

    public static void setIMUserInfo(UserEntity userData) {
        // Builds the chat module's own UserEntity field by field from the app user, so userData
        // must be non-null. A field added to both entities reaches the chat module only if it is
        // copied here as well.
        com.hyphenate.easeui.model.UserEntity entity = new com.hyphenate.easeui.model.UserEntity();
        entity.setId(userData.getId());
        entity.setAbbrName(userData.getAbbrName());
        entity.setBirth(userData.getBirth());
        entity.setFullName(userData.getFullName());
        entity.setNote(userData.getNote());
        entity.setSeekerName(userData.getSeekerName());
        entity.setSex(userData.getSex());
        entity.setStatus(userData.getStatus());
        entity.setTel(userData.getTel());
        entity.setTradeName(userData.getTradeName());
        entity.setType(userData.getType());
        // Replaces the chat module's global user, so each call overwrites the user set before.
        com.hyphenate.easeui.UserManager.getInstance().setUserInfo(entity);
    }

    @Override
    public void setEduList(@Nullable List<ItemEntity> list) {

    }
}
