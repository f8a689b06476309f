/*
 * Verification-code screen for code login, password reset and the two steps of changing a phone
 * number. The mode comes from the PARAM_ENTER_TYPE extra and defaults to login. On start it asks
 * LoginPresenter for a code, except in the new-number step, and runs a 60-second resend countdown.
 * A completed code is either submitted at once or enables Next, and the presenter answers through
 * the LoginContract.View callbacks. After login it stores the token and user, signs into the chat
 * server, then routes by user type and status; mEntity carries the login result between these
 * callbacks.
 */
package com.soldalix.job.login.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.chat.EMClient;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jyn.vcview.VerificationCodeView;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.ItemEntity;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.common.widget.dialog.TipDialog;
import com.soldalix.job.login.R;
import com.soldalix.job.login.di.component.DaggerLoginComponent;
import com.soldalix.job.login.mvp.contract.LoginContract;
import com.soldalix.job.login.mvp.model.entity.HeaderTokenEntity;
import com.soldalix.job.login.mvp.model.entity.LoginEntity;
import com.soldalix.job.login.mvp.model.event.NewPwdFinishEvent;
import com.soldalix.job.login.mvp.presenter.LoginPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class InputCodeActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.tv_phone)
    AppCompatTextView tvPhone;
    @BindView(R.id.tv_sent_again)
    AppCompatTextView tvSentAgain;
    @BindView(R.id.tv_second)
    AppCompatTextView tvSecond;
    @BindView(R.id.tv_sent_again_code)
    AppCompatTextView tvSentAgainCode;
    @BindView(R.id.btn_next)
    AppCompatButton btnNext;
    @BindView(R.id.codeView)
    VerificationCodeView codeView;

    /**
     * Intent extra keys. initData reads phone and password with literal strings equal to these
     * constants.
     */
    public static final String PARAM_LOGIN_CODE = "PARAM_LOGIN_CODE";
    public static final String PARAM_LOGIN_PHONE = "PARAM_LOGIN_PHONE";
    public static final String PARAM_LOGIN_PWD = "PARAM_LOGIN_PWD";
    public static final String PARAM_ENTER_TYPE = "PARAM_ENTER_TYPE";

    /**
     * Values of the PARAM_ENTER_TYPE extra that interType is compared against. VALUE_LOGIN is the
     * default when the extra is missing.
     */
    public static final int VALUE_LOGIN = 0;
    public static final int VALUE_FORGET_PASSWORD = 1;

    /**
     * 修改手机号
     */
    public static final int VALUE_AMEND_PHONE_NUMBER = 3;
    /**
     * 修改新手机号
     */
    public static final int VALUE_AMEND_NEW_PHONE_NUMBER = 4;

    /**
     * Filled from the "temp_token" extra by ARouter injection. Only the new-number step sends it
     * with its check request.
     */
    @Autowired(name = "temp_token")
    String tempToken;


    private String phone;
    private String pwd;
    /**
     * Mode that picks which presenter call the countdown, code completion and Next each make.
     */
    private int interType;
    /**
     * Running countdown subscription; onDestroy disposes it.
     */
    private Disposable mdDisposable;
    /**
     * Last complete code from the code view. It starts empty and is set only in onComplete.
     */
    private String codeValue = "";
    /**
     * Login result kept so registIMSuc and loginIMSuc can read its user after the chat calls
     * return.
     */
    private LoginEntity mEntity;
    /**
     * Created only by showCountDown, which is why onDestroy checks it for null.
     */
    private TipDialog tipDialog;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_input_code; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter.
        // countDown in initData depends on mPresenter being set here.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // Must run before tempToken is read; it fills the field from the route extras.
        ARouter.getInstance().inject(this);

        Intent intent = getIntent();
        if (intent != null) {
            phone = intent.getStringExtra("PARAM_LOGIN_PHONE");
            pwd = intent.getStringExtra("PARAM_LOGIN_PWD");
            interType = intent.getIntExtra(PARAM_ENTER_TYPE, VALUE_LOGIN);
            Log.e("interType",interType+"");
            tvPhone.setText(phone);
        }

        // Runs after phone and interType are read, because it branches on the mode and sends the
        // code to that phone.
        countDown();

        // Next is shown only for password reset, where the new password is submitted by hand;
        // other modes submit from onComplete.
        btnNext.setVisibility(interType == VALUE_FORGET_PASSWORD ? View.VISIBLE : View.GONE);


        codeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {
                Log.i("ztg", "content length = " + content.length());
                // Next is enabled only at exactly six characters, so a partly deleted code
                // disables it again.
                if (content.length() == 6)
                    btnNext.setEnabled(true);
                else
                    btnNext.setEnabled(false);
            }

            @Override
            public void onComplete(View view, String content) {
                codeValue = content;
                // Login and both phone-change modes submit as soon as the code is complete;
                // password reset only enables Next.
                if (interType == VALUE_LOGIN || interType == VALUE_AMEND_PHONE_NUMBER||
                    interType ==VALUE_AMEND_NEW_PHONE_NUMBER) {
                    canLogin();
                } else {
                    btnNext.setEnabled(true);
                }
            }
        });

        // Focuses the code view, then opens the keyboard on its first child 500 ms later through a
        // posted task. That child is cast to EditText.
        codeView.requestFocus();
        EditText editText = (EditText) codeView.getChildAt(0);
        editText.postDelayed(() -> KeyboardUtils.showSoftInput((EditText) codeView.getChildAt(0)), 500);
    }

    private void countDown() {

        // The old-number change requests a code by user id. The new-number step requests nothing
        // here, since its code comes from getNewCode on resend. All other modes send a code to the
        // phone.
        switch (interType){
            case VALUE_AMEND_PHONE_NUMBER:
                mPresenter.getCode(UserManager.getInstance().getUserInfo(this).getId()); //重新获取验证码
                break;
            case VALUE_AMEND_NEW_PHONE_NUMBER:
                break;
            default:
                mPresenter.sendCode(phone); //重新获取验证码
                break;
        }

        // intervalRange(0, 61, 0, 1 s) emits 0 at once and then 1 through 60, one per second, so
        // the label runs from "(60s)" to "(0s)". On completion the resend link replaces the timer.
        // observeOn puts these view updates on the main thread.
        mdDisposable = Flowable
                .intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(count -> {
                    tvSecond.setText("(" + (60 - count) + "s)");
                    tvSentAgain.setVisibility(View.VISIBLE);
                    tvSecond.setVisibility(View.VISIBLE);
                    tvSentAgainCode.setVisibility(View.GONE);
                })
                .doOnComplete(() -> {
                    tvSentAgain.setVisibility(View.GONE);
                    tvSecond.setVisibility(View.GONE);
                    tvSentAgainCode.setVisibility(View.VISIBLE);
                })
                .subscribe();
    }

    /**
     * Shows the progress dialog, then sends tel and code plus the extras each mode needs.
     * Old-number check adds userId, new-number binding adds tempToken and userId, and login sends
     * only tel and code.
     */
    private void canLogin() {
        showDialog();
        if (interType == VALUE_AMEND_PHONE_NUMBER) {
            HashMap<String, String> map = new HashMap();
            map.put("tel", phone);
            map.put("code", codeValue);
            map.put("userId", UserManager.getInstance().getUserInfo(this).getId());
            mPresenter.judgeCode(map);
        } else if (interType == VALUE_AMEND_NEW_PHONE_NUMBER) {
            HashMap<String, String> map = new HashMap();
            map.put("tel", phone);
            map.put("code", codeValue);
            map.put("tempToken", tempToken);
            map.put("userId", UserManager.getInstance().getUserInfo(this).getId());
            mPresenter.judgeBindingPhoneNum(map);
        } else {
            HashMap<String, String> map = new HashMap();
            map.put("tel", phone);
            map.put("code", codeValue);
            mPresenter.loginbyCode(map);
        }
    }

    @OnClick({R.id.tv_sent_again_code, R.id.btn_next, R.id.iv_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Resend in the new-number step calls getNewCode without starting a timer. Other modes
        // call countDown, which requests a new code and starts a fresh 60-second timer.
        if (id == R.id.tv_sent_again_code) {
            if (interType == VALUE_AMEND_NEW_PHONE_NUMBER) {
                mPresenter.getNewCode(phone); //修改新手机号
            } else {
                countDown();
            }
        } else if (id == R.id.btn_next) {
            showDialog();
            HashMap<String, String> map = new HashMap();
            map.put("tel", phone);
            map.put("code", codeValue);
            if (interType == VALUE_AMEND_PHONE_NUMBER) {
                map.put("userId", UserManager.getInstance().getUserInfo(this).getId());
                mPresenter.judgeCode(map); //修改手机号先验证
            }  else if (interType == VALUE_AMEND_NEW_PHONE_NUMBER) {
                map.put("tempToken", tempToken);
                map.put("userId", UserManager.getInstance().getUserInfo(this).getId());
                mPresenter.judgeBindingPhoneNum(map);
            } else {
                // Password reset sends the new password from the extras as a lowercase MD5 hex
                // string.
                map.put("pwd", EncryptUtils.encryptMD5ToString(pwd).toLowerCase());//忘记密码
                mPresenter.resetPwd(map);
            }
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the timer, so doOnNext no longer writes to views of a destroyed
        // activity.
        if (mdDisposable != null)
            mdDisposable.dispose();
        if (tipDialog != null) tipDialog.onDestroy();
    }

    @Override
    public void loginSuc(LoginEntity data) {
        //保存用户信息
        if (data != null) {
            // Token and user are saved before the chat login. The dialog stays open until a chat
            // callback, or closes at once when data or its user is null.
            this.mEntity = data;
            UserManager.getInstance().setToken(this, data.getToken());
            UserManager.getInstance().setUserInfo(this, data.getUser());
            if (data.getUser() != null) {
                mPresenter.loginIM(data.getUser().getId());
            } else {
                dismissDialog();
            }
        } else {
            dismissDialog();
        }
    }

    /**
     * 获取验证码成功回调
     */
    @Override
    public void sendCodeSuc(String message) {
        dismissDialog();
        // In the old-number step the returned message is passed on as the "temp_token" extra to
        // the new-number input screen. In the new-number step a success dialog is shown; otherwise
        // the message is shown as a toast.
        switch (interType){
            case VALUE_AMEND_PHONE_NUMBER:
                ARouter.getInstance().build("/mine/InputPhoneNumberActivity")
                        .withString("temp_token", message)
                        .navigation();
                break;
            case VALUE_AMEND_NEW_PHONE_NUMBER:
                showCountDown(); //显示修改手机号成功倒计时
                break;
            default:
                ToastHelper.show(this, message);
                break;
        }
    }

    private void showCountDown() {
        // Non-cancelable dialog. Its callback opens the login screen, then closes all activities
        // through AppManager.killAll.
        tipDialog = new TipDialog(this);
        tipDialog.builder()
                .setCancelable(false)
                .show(() -> {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    AppManager.getAppManager().killAll();//关闭当前界面，并且清除所有Activity
                });
    }

    @Override
    public void sendCodeFail(String message) {
        dismissDialog();
        ToastHelper.show(this, message);
    }

    /**
     * 重置密码
     */
    @Override
    public void resetPwdSuc(String message) {
        dismissDialog();
        // Posts NewPwdFinishEvent under the tag "NEW_PWD_FINISH" so subscribers for that tag can
        // react, then closes this screen.
        EventBusManager.getInstance().post(new NewPwdFinishEvent(), "NEW_PWD_FINISH");
        finish();
    }

    @Override
    public void showMessage(String message) {
        // Closes the progress dialog before the toast, so a reported message also ends the waiting
        // state.
        dismissDialog();
        ToastHelper.show(getApplicationContext(), message);
    }

    /**
     * Required by LoginContract.View; this screen takes no action on it.
     */
    @Override
    public void getSeekerDetail(UserEntity data) {

    }

    @Override
    public void doCityData(List<CityEntity> data) {

    }

    @Override
    public void registIMSuc() {
        // After chat registration it retries the chat login with the user stored by loginSuc.
        if (mEntity.getUser() != null)
            mPresenter.loginIM(mEntity.getUser().getId());
    }

    @Override
    public void registIMFail() {
        dismissDialog();
        ToastHelper.show(this, "系统繁忙，请稍后再试");
    }

    @Override
    public void loginIMSuc() {
        // Loads groups and conversations into memory and copies the user into the chat UI. Then it
        // routes: type "1" goes to ChooseUserActivity with clear-top and single-top. Type "2" goes
        // to the main screen. Type "3" goes to the main screen when status is "1", else to
        // ExamineActivity. This screen finishes only on the main-screen paths, and any other type
        // stays here.
        dismissDialog();
        //加载所有会话到内存
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        Timber.tag("ztg").d("登录聊天服务器成功！");
        setIMUserInfo(mEntity.getUser());
        if (mEntity.getUser().getType().equals("1")) {
            ARouter.getInstance().build("/login/ChooseUserActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation();
        } else if (mEntity.getUser().getType().equals("2")) {
            ARouter.getInstance()
                    .build("/app/MainActivity")
                    .navigation();

            finish();
        } else if (mEntity.getUser().getType().equals("3")) {
            if (mEntity.getUser().getStatus().equals("1")) {
                ARouter.getInstance()
                        .build("/app/MainActivity")
                        .navigation();
                finish();
            } else {
                ARouter.getInstance().build("/login/ExamineActivity").navigation();
            }
        }

    }

    public void setIMUserInfo(UserEntity sourceEntity) {
        // Copies the common UserEntity field by field into the chat library's own UserEntity and
        // registers it with that library's UserManager. A field added to the common entity is not
        // carried over unless it is added here too.
        com.hyphenate.easeui.model.UserEntity userEntity = new com.hyphenate.easeui.model.UserEntity();
        userEntity.setId(sourceEntity.getId());
        userEntity.setAbbrName(sourceEntity.getAbbrName());
        userEntity.setBirth(sourceEntity.getBirth());
        userEntity.setFullName(sourceEntity.getFullName());
        userEntity.setNote(sourceEntity.getNote());
        userEntity.setSeekerName(sourceEntity.getSeekerName());
        userEntity.setSex(sourceEntity.getSex());
        userEntity.setStatus(sourceEntity.getStatus());
        userEntity.setTel(sourceEntity.getTel());
        userEntity.setTradeName(sourceEntity.getTradeName());
        userEntity.setType(sourceEntity.getType());
        com.hyphenate.easeui.UserManager.getInstance().setUserInfo(userEntity);
    }

    /**
     * Required by LoginContract.View; this screen does nothing with education data.
     */
    @Override
    public void setEduList(List<ItemEntity> data) {

    }

    @Override
    public void getHeaderTokenSuc(HeaderTokenEntity data) {

    }

    @Override
    public void getHeaderTokenFail(Throwable throwable) {

    }
}
