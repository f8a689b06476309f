/*
 * Runs the account actions of a settings screen: it fetches a String for the current user,
 * requests verification codes, checks whether a password is set, sets or changes the password, and
 * checks for an update. Each public method sends one SettingContract.Model request, composes it
 * with RxUtil.applySchedulers bound to the view, and subscribes with an ErrorHandleSubscriber.
 * That subscriber passes results to the SettingContract.View callbacks, and passes failures to the
 * injected RxErrorHandler and usually to doFail. The three injected fields are filled after
 * construction and cleared in onDestroy, so requests belong between those two points.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.mine.mvp.contract.SettingContract;
import com.soldalix.job.mine.mvp.model.entity.UpdateEntity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    /**
     * Package-visible rather than private because SettingPresenter_MembersInjector assigns it
     * directly after the constructor has run. It is null before that injection and again after
     * onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }

    public void getTel(Context context) {
        // The user id comes from the user info that UserManager holds for this context. The
        // response's String data goes to doSuc, and a null response produces no view callback at
        // all.
        mModel.getTel(UserManager.getInstance().getUserInfo(context).getId())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<String> stringDataResponse) {
                        if (stringDataResponse != null) {
                            mRootView.doSuc(stringDataResponse.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the injected RxErrorHandler first;
                        // doFail then lets the view react to the same failure.
                        super.onError(t);
                        mRootView.doFail(t);
                    }
                });
    }

    /**
     * getCode reports a fixed success text and never reads the response body.
     */
    public void getCode(String tel) {
        mModel.getCode(tel).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> stringDataResponse) {
                        mRootView.doSuc("获取成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.doFail(t);
                    }
                });
    }

    public void getNewCode(String tel) {
        mModel.getNewCode(tel).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> stringDataResponse) {
                        // Unlike getCode, this checks the success flag. A refused request shows
                        // the server's message through showMessage instead of doFail, so doFail is
                        // reached only when the stream itself errors.
                        if (stringDataResponse.isSuccess()) {
                            mRootView.doSuc("获取成功");
                        } else {
                            mRootView.showMessage(stringDataResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.doFail(t);
                    }
                });
    }

    public void whetherSetPsw(String userId) {
        mModel.whetherSetPsw(userId).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Boolean> stringDataResponse) {
                        // The Boolean data is forwarded unchanged, so doSetPsw can receive null
                        // when the body carries no data.
                        if (stringDataResponse != null) {
                            mRootView.doSetPsw(stringDataResponse.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.doFail(t);
                    }
                });
    }

    public void setPsw(String psw, String userId) {
        // The model receives these keys exactly as given. For example, setPsw("abc123", "42")
        // sends {password=abc123, userId=42}.
        Map<String, String> values = new HashMap<>();
        values.put("password", psw);
        values.put("userId", userId);
        mModel.setPsw(values).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> stringDataResponse) {
                        // When isSuccess is false, neither doSuc nor doFail is called.
                        if (stringDataResponse.isSuccess())
                            mRootView.doSuc("设置成功");

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.doFail(t);
                    }
                });
    }

    public void amendPsw(String psw, String newPsw, String userId) {
        // Old password, new password and user id travel under the keys oldPwd, newPwd and userId.
        Map<String, String> values = new HashMap<>();
        values.put("oldPwd", psw);
        values.put("newPwd", newPsw);
        values.put("userId", userId);
        mModel.amendPsw(values).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> stringDataResponse) {
                        // As for setPsw: a refused change (e.g. a wrong old password) reports nothing.
                        if (stringDataResponse.isSuccess())
                            mRootView.doSuc("修改成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.doFail(t);
                    }
                });
    }

    public void checkUpdate() {
        mModel.checkUpdate().compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<UpdateEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(DataResponse<UpdateEntity> updateEntityDataResponse) {
                        if (updateEntityDataResponse != null)
                            mRootView.updateSuc(updateEntityDataResponse.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // No doFail follows here, so a failed update check reaches only
                        // RxErrorHandler and the screen gets no callback.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then the injected references are cleared. A request method
        // called after this would build its ErrorHandleSubscriber with a null RxErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
