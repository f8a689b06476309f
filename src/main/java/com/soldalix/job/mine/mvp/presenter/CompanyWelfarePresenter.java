/*
 * Loads and saves a company's welfare data for the logged-in user and reports results to the view.
 * Both requests take the user id from UserManager, call the model, and route the reply through an
 * ErrorHandleSubscriber bound to the injected RxErrorHandler, so error reporting goes to that
 * handler. The injected fields are set after the constructor runs and are cleared in onDestroy, so
 * the request methods are meant to be called between those two points.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.mine.mvp.contract.CompanyWelfareContract;
import com.soldalix.job.mine.mvp.model.entity.CompanyWelfareEntity;
import com.soldalix.job.mine.mvp.model.entity.request.CompanyWelfareReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CompanyWelfarePresenter extends BasePresenter<CompanyWelfareContract.Model, CompanyWelfareContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public CompanyWelfarePresenter(CompanyWelfareContract.Model model, CompanyWelfareContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取数据
     */
    public void requestData(Context context) {

        // The stored user info must be present, since its id is read with no check. That id keys
        // the welfare request.
        UserEntity user = UserManager.getInstance().getUserInfo(context);
        // RxUtil.applySchedulers takes the view, so threading for this request comes from that
        // helper rather than from this method.
        mModel.getWelfareData(user.getId())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<CompanyWelfareEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<CompanyWelfareEntity> response) {
                        // An empty reply leaves the view untouched, so doSuc is only called with
                        // real data.
                        if (response.data != null) {
                            mRootView.doSuc(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only delegates, so the error still reaches the RxErrorHandler given to
                        // the subscriber.
                        super.onError(t);
                    }
                });

    }

    /**
     * 保存数据
     */
    public void saveWelfare(Context context, CompanyWelfareReq form){
        // Overwrites any userId already in the form with the current user's, so callers need not
        // fill it.
        form.userId = UserManager.getInstance().getUserInfo(context).getId();
        // The first subscribeOn puts the request on the io scheduler. The second, further down,
        // decides that doOnSubscribe runs on the main thread, where showLoading can touch the
        // view.
        mModel.saveWelfare(form).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> response) {
                        // The reply body is ignored, so any onNext counts as a successful save.
                        mRootView.doSave("保存成功");
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null after super.onDestroy() so the presenter no longer holds these objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
