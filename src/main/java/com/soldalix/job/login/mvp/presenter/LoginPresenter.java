/*
 * Drives the login and sign-up screens: each public method asks the injected model for one
 * request, subscribes to it, and turns the reply into calls on the view such as loginSuc,
 * showMessage or a success or failure callback. The inline chains show a loading indicator on
 * subscribe and hide it in doFinally, and they tie the request to the view's lifecycle; the
 * shorter methods hand that work to RxUtil.applySchedulers instead. Where the view must tell a
 * server refusal from success, the reply is checked with isSuccess, while transport errors first
 * pass through the shared RxErrorHandler. IM login goes through the chat SDK's callback and can
 * chain into registIM or one retry, guarded by flags that last as long as the presenter.
 */
package com.soldalix.job.login.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.blankj.utilcode.util.EncryptUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.http.entity.ItemEntity;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.login.mvp.contract.LoginContract;
import com.soldalix.job.login.mvp.model.entity.HeaderTokenEntity;
import com.soldalix.job.login.mvp.model.entity.LoginEntity;
import com.soldalix.job.login.mvp.model.entity.request.SeekerReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Activity-scoped, so one instance serves one screen and the one-shot IM flags below live exactly
 * as long as that screen's presenter.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Set by field injection after the constructor runs; every ErrorHandleSubscriber below
     * receives it, so transport errors get the app-wide handling before any onError override here
     * adds its own behaviour.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * One-shot guards for loginIM's error path: each is set once its fallback has been started and
     * is never cleared, so registration, the forced re-login and the plain retry each happen at
     * most once per presenter.
     */
    private boolean isLoginIMOnce,isRegistOnce;
    private boolean isAgainLoginOnce;
    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    public void loginbyCode(Map<String, String> map) {
        // Order matters: the upstream-most subscribeOn(io) decides where the request itself runs,
        // while subscribeOn(mainThread) sits nearer to doOnSubscribe, so showLoading runs on the
        // main thread; observeOn then delivers onNext and onError on the main thread too.
        mModel.loginbyCode(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<LoginEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<LoginEntity> response) {
                        // isSuccess separates a server-side refusal, shown only as its message,
                        // from a login whose data goes to loginSuc.
                        if (response.isSuccess()) {
                            mRootView.loginSuc(response.data);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to mErrorHandler first; the view then
                        // also shows the raw exception message.
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                        Log.e("ztg", "login - fail" + t.getMessage());
                    }
                });
    }

    public void loginbyPwd(Map<String, String> map) {
        // Same threading, loading and lifecycle chain as loginbyCode, with a different reply
        // handling below.
        mModel.loginbyPwd(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<LoginEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<LoginEntity> response) {
                        if (response.isSuccess()){
                            mRootView.loginSuc(response.data);
                        }
                        // Sits outside the if, so the server's message is shown after a successful
                        // login as well as after a refusal.
                        mRootView.showMessage(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Unlike loginbyCode, the view gets no message here; only the shared
                        // handler and the log see the error.
                        super.onError(t);
                        Log.e("ztg", "login - fail" + t.getMessage());
                    }
                });
    }

    /*
     *
     * 忘记密码
     * */
    public void resetPwd(Map<String, String> map) {
        mModel.resetPwd(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> response) {
                        // On success the view gets both a toast and the resetPwdSuc callback, each
                        // with the same fixed text.
                        if (response.isSuccess()) {
                            mRootView.showMessage("设置成功！");
                            mRootView.resetPwdSuc("设置成功！");
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /*
     * 发送验证码
     * */
    public void sendCode(String phone) {
        mModel.sendCode(phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> response) {
                        if (response.isSuccess()) {
                            // Success goes to sendCodeSuc rather than showMessage, leaving the
                            // presentation of the fixed text to the view.
                            mRootView.sendCodeSuc("发送成功！");
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void getCode(String mobile) {
        // Uses RxUtil.applySchedulers with the view instead of the inline chain, so threading and
        // any loader handling are whatever that transformer applies.
        mModel.getCode(mobile)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> response) {
                        // One message either way: the fixed success text, or the server's own text
                        // when isSuccess is false.
                        mRootView.showMessage(response.isSuccess() ? "发送成功！" : response.getMsg());
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void getNewCode(String mobile) {
        // Same handling as getCode, only the model request differs.
        mModel.getNewCode(mobile)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> response) {
                        mRootView.showMessage(response.isSuccess() ? "发送成功！" : response.getMsg());
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void getCityList() {
        mModel.getCityList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<List<CityEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<List<CityEntity>> response) {
                        // Only a null check: response.data goes to doCityData without isSuccess
                        // being consulted.
                        if (response != null) {
                            mRootView.doCityData(response.data);
                        }
                    }
                });
    }

    public void getHeaderToken() {
        mModel.getHeaderToken()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<HeaderTokenEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<HeaderTokenEntity> response) {
                        // As with the city list, any non-null reply is passed on, regardless of
                        // isSuccess.
                        if (response != null) {
                            mRootView.getHeaderTokenSuc(response.data);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /*
     * IM登录
     * */
    public void loginIM(String username) {
        //调用sdk登录方法
        Timber.tag("ztg").d("IM登录中..." +username);
        // The SDK password is the lowercased MD5 hex digest of the username, so it is derived from
        // the username alone; the result arrives through the SDK's callback rather than through
        // Rx.
        EMClient.getInstance().login(username, EncryptUtils.encryptMD5ToString(username).toLowerCase(), new EMCallBack() {
            @Override
            public void onSuccess() {
                mRootView.loginIMSuc();
            }

            @Override
            public void onError(int i, String s) {
                Timber.tag("ztg").d(s);
                if (!isRegistOnce && s.startsWith("exist")) {
                    registIM();
                    // registIM reports through registIMSuc or registIMFail and never calls loginIM
                    // itself, so after registration the view decides what happens next.
                    isRegistOnce = true;
                    return;
                }
                if (i == EMError.USER_ALREADY_LOGIN) {
                    if (!isAgainLoginOnce) {
                        Log.i("ztg","用户已登录，强制下线，再次登录！");
                        //已登录时强制下线，再自行登录一次
                        EMClient.getInstance().logout(true);
                        loginIM(username);
                        isAgainLoginOnce = true;
                        return;
                    }
                } else if (!isLoginIMOnce) {
                    loginIM(username);
                    isLoginIMOnce = true;
                    return;
                }
                Timber.tag("ztg").d("IM登录失败...");
                // Final failure of the IM login reuses the registration failure callback on the
                // view.
                mRootView.registIMFail();
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
    }

    public void registIM() {
        mModel.registIM()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> response) {
                        // Any non-null reply counts as success here; isSuccess is not consulted.
                        if (response != null) {
                            mRootView.registIMSuc();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The same registIMFail callback as loginIM's last resort, so the view
                        // handles one failure path for both.
                        mRootView.registIMFail();
                    }
                });
    }

    public void getEduList() {
        mModel.getEduList()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<List<ItemEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<List<ItemEntity>> response) {
                        if (response != null) {
                            // Passes response.data on for any non-null reply, without an isSuccess
                            // check.
                            mRootView.setEduList(response.data);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /*
     * 补充求职详情
     * */
    public void addSeekerDetail(SeekerReq req) {
        mModel.addSeekerDetail(req)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<UserEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<UserEntity> response) {
                        // On success the view receives the returned user before the confirmation
                        // message is shown.
                        if (response.isSuccess()){
                            mRootView.getSeekerDetail(response.data);
                            mRootView.showMessage("注册成功！");
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /*
     * 验证code
     * */
    public void judgeCode(Map<String, String> map) {
        mModel.judgeCode(map)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<String> response) {
                        if (response.isSuccess()){
                            // Hands response.data rather than a fixed text to sendCodeSuc, so the
                            // view receives whatever string the server returned.
                            mRootView.sendCodeSuc(response.data);
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Transport errors go to sendCodeFail here, while a server refusal only
                        // produces showMessage.
                        mRootView.sendCodeFail(t.getMessage());
                    }
                });
    }

    /*
     * 更新注册的手机号
     * */
    public void judgeBindingPhoneNum(Map<String, String> map) {
        mModel.judgeBindingPhoneNum(map)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> response) {
                        if (response.isSuccess()) {
                            // A server refusal and a transport error both end in sendCodeFail, so
                            // the view only handles these two callbacks.
                            mRootView.sendCodeSuc("修改成功");
                        } else {
                            mRootView.sendCodeFail(response.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.sendCodeFail(t.getMessage());
                    }
                });
    }


    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the injected references are dropped so the presenter
        // keeps no Application or AppManager after the screen ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
