/*
 * Activity-scoped presenter that fetches a list of HistoryExamEntity for a HistoryExamReq. The
 * model's observable goes through RxUtil.applySchedulers with the root view. Non-null data then
 * reaches getHistoryExamSuc, and errors reach both the injected RxErrorHandler and
 * getHistoryExamFailed. The three injected framework objects are assigned after construction and
 * dropped in onDestroy().
 */
package com.soldalix.job.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.study.mvp.contract.HistoryExamContract;
import com.soldalix.job.study.mvp.model.entity.HistoryExamEntity;
import com.soldalix.job.study.mvp.model.entity.request.HistoryExamReq;
import com.soldalix.job.study.mvp.model.entity.request.PageVoReq;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HistoryExamPresenter extends BasePresenter<HistoryExamContract.Model, HistoryExamContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    private PageVoReq mPageVoReq = new PageVoReq();

    @Inject
    public HistoryExamPresenter(HistoryExamContract.Model model, HistoryExamContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The request is passed to the model unchanged; this presenter neither reads it nor keeps it.
     */
    public void getHistoryExam(HistoryExamReq req){
        mModel.getHistoryExam(req)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<List<HistoryExamEntity>>>(mErrorHandler) {
                    // If the response has null data, nothing reaches the view.
                    @Override
                    public void onNext(DataResponse<List<HistoryExamEntity>> response) {
                        if(response.data != null)
                            mRootView.getHistoryExamSuc(response.data);
                    }

                    // super.onError runs first so that the injected RxErrorHandler handles the
                    // error. Only after that does the view get its failure callback.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.getHistoryExamFailed(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown. A later getHistoryExam() call would hand a null handler
        // to the subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
