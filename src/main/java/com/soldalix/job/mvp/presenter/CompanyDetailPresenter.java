/*
 * Presents company details, resume details and resume collecting to a view. Each public method
 * asks the model for an Observable, subscribes with an ErrorHandleSubscriber built on the injected
 * RxErrorHandler, and turns the reply into a view callback. Two scheduling styles are used. Most
 * calls pass through RxUtil.applySchedulers with the view, while getResumeDetails and grantCV
 * build the chain inline with loading display and lifecycle binding. collect and uncollect also
 * post a tagged CollectedSucEvent through EventBusManager after a success. The injected fields
 * must be set before any call, because every subscriber is built with mErrorHandler.
 */
package com.soldalix.job.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.soldalix.job.common.eventbus.event.CollectedSucEvent;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.home.mvp.model.entity.CompanyDetailEntity;
import com.soldalix.job.mine.mvp.model.entity.ResumeDetailsEntity;
import com.soldalix.job.mvp.contract.CompanyDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CompanyDetailPresenter extends BasePresenter<CompanyDetailContract.Model, CompanyDetailContract.View> {
    /**
     * Set by the generated members injector after the constructor runs, and set back to null in
     * onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public CompanyDetailPresenter(CompanyDetailContract.Model model, CompanyDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取公司详情
     *
     * @param cityId
     * @param companyId
     */
    public void getCompanyDetail(String cityId, String companyId) {
        // cityId is not sent to the server; it is only handed back to the view together with the
        // details, so the view receives both at once.
        mModel.getCompanyDetail(companyId)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<CompanyDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<CompanyDetailEntity> response) {
                        if (response != null) {
                            // A non-null response is forwarded even when its data is null, with no
                            // check of success or code.
                            mRootView.getCompanyDetailSuc(response.data, cityId);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError runs first so the error handler sees the failure, then the
                        // view gets the throwable's message, which may be null.
                        mRootView.getCompanyDetailFail(t.getMessage());
                    }
                });
    }


    public void getResumeDetails(String seekerId) {
        // The first subscribeOn puts the network call on the io scheduler, and the later
        // subscribeOn makes doOnSubscribe, and so showLoading, run on the main thread. observeOn
        // then delivers onNext and onError on the main thread, and doFinally hides loading after
        // completion, error or disposal.
        mModel.getResumeDetails(seekerId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<ResumeDetailsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<ResumeDetailsEntity> response) {
                        // Code 1000 goes to doDetailsPermission. A success passes response.data
                        // to the view, and any other code shows the server message.
                        if (response.getCode() == 1000) {
                            mRootView.doDetailsPermission();
                        } else if (response.isSuccess()) {
                            mRootView.doResumeDetailsSuc(response.data);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the error handler is told and the view gets no callback, though
                        // doFinally still hides loading.
                        super.onError(t);
                    }
                });
    }

    public void grantCV(String name, String seekerId) {
        // Uses the same inline scheduling as getResumeDetails. Only seekerId is sent, while name
        // is kept to pass to grantCVSuc on success.
        mModel.grantCV(seekerId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<ResumeDetailsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<ResumeDetailsEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.grantCVSuc(name, response.data);
                        } else {
                            mRootView.grantCVFail(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.grantCVFail(t.getMessage());
                    }
                });
    }

    public void collect(String seekerId, String companyId) {
        // The companyId argument is sent under the key seekIntentionId, next to seekerId.
        Map<String, Object> map = new HashMap<>();
        map.put("seekIntentionId", companyId);
        map.put("seekerId", seekerId);
        mModel.collect(map)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> response) {
                        // Code 1000 is tested before isSuccess and shows a fixed message in place
                        // of the server's.
                        if (response.getCode() == 1000) {
                            mRootView.showMessage("收藏失败，简历暂未开放");
                        } else if (response.isSuccess()) {
                            // The view hears of the success before CollectedSucEvent(true) is
                            // posted under the tag COLLECT_RESUME_SUC.
                            mRootView.collectSuc("收藏成功");
                            //收藏成功
                            EventBusManager.getInstance()
                                    .post(new CollectedSucEvent(true), "COLLECT_RESUME_SUC");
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

    public void uncollect(String seekerId) {
        // Only seekerId is sent. A success posts CollectedSucEvent(false) tagged
        // UNCOLLECT_RESUME_SUC, the opposite flag and tag of collect.
        mModel.uncollect(seekerId)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.uncollectSuc("取消收藏成功");
                            //取消收藏成功
                            EventBusManager.getInstance()
                                    .post(new CollectedSucEvent(false), "UNCOLLECT_RESUME_SUC");
                        } else {
                            mRootView.uncollectFail(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.uncollectFail(t.getMessage());
                    }
                });
    }

    public void queryCollectStatus(String seekerId) {
        mModel.queryCollectStatus(seekerId)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> response) {
                        // No code or success check is made here. data is cast to Boolean as it is,
                        // so a null data reaches the view as null, and errors reach only the error
                        // handler.
                        mRootView.queryCollectStatus((Boolean) response.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the injected references are dropped so the presenter no
        // longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
