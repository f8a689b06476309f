/*
 * Loads interview lists for a seeker or a company, and an interview message flag, for a view. Each
 * method builds a request from its arguments, calls the model, applies RxUtil.applySchedulers with
 * the view and subscribes with an ErrorHandleSubscriber on the injected RxErrorHandler. A non-null
 * reply is handed to one matching success callback. Failures go to the error handler first. For
 * the two list queries they then also go to a separate fail callback that receives the throwable.
 */
package com.soldalix.job.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.Pager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.login.mvp.model.entity.InterviewEntity;
import com.soldalix.job.mvp.contract.InterviewContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class InterviewPresenter extends BasePresenter<InterviewContract.Model, InterviewContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public InterviewPresenter(InterviewContract.Model model, InterviewContract.View rootView) {
        super(model, rootView);
    }

    public void querySeekerInterview(Pager pager, int status) {
        // The body carries the Pager object itself under pageVo and the status int under status.
        Map<String, Object> map = new HashMap<>();
        map.put("pageVo", pager);
        // Logs page and pageSize under the tag ztg. pager must not be null, since this line reads
        // its fields.
        Log.i("ztg", "pageVo = " + pager.page + ",size = " + pager.pageSize);
        map.put("status", status);
        mModel.querySeekerInterview(map)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<List<InterviewEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<List<InterviewEntity>> response) {
                        if (response != null) {
                            // Only a null response is skipped. A null data list is still
                            // forwarded, with no success check.
                            mRootView.querySeekerInterviewSuc(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The view receives the whole Throwable, not just its message.
                        mRootView.doSeekerFail(t);
                    }
                });
    }

    public void queryCompanyInterview(Pager pager, int status) {
        // Builds the same body as querySeekerInterview but without the log line, so a null pager
        // is put into the map as it is.
        Map<String, Object> map = new HashMap<>();
        map.put("pageVo", pager);
        map.put("status", status);
        mModel.queryCompanyInterview(map)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<List<InterviewEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<List<InterviewEntity>> response) {
                        if (response != null) {
                            mRootView.queryCompanyInterviewSuc(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Company failures go to their own callback, separate from seeker
                        // failures.
                        mRootView.doCompanyFail(t);
                    }
                });
    }

    /**
     * 查询面试消息状态
     */
    public void queryInterviewMsg() {
        // Errors go only to the error handler, and the view is not told.
        mModel.queryInterviewMsg()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Boolean> response) {
                        if (response != null) {
                            mRootView.queryInterviewMsgSuc(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
