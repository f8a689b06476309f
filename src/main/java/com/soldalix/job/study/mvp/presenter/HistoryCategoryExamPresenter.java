/*
 * Activity-scoped presenter that loads exam category history. queryExamPoi() asks the model for a
 * list of HistoryCategoryEntity and applies RxUtil.applySchedulers with the root view. It then
 * reports the outcome to the view: queryExamPoiSuc for non-null data, queryExamPoiFailed for
 * errors. The error handler, app manager and application are injected after construction and
 * cleared in onDestroy().
 */
package com.soldalix.job.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.study.mvp.contract.HistoryCategoryExamContract;
import com.soldalix.job.study.mvp.model.entity.HistoryCategoryEntity;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HistoryCategoryExamPresenter extends BasePresenter<HistoryCategoryExamContract.Model, HistoryCategoryExamContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public HistoryCategoryExamPresenter(HistoryCategoryExamContract.Model model, HistoryCategoryExamContract.View rootView) {
        super(model, rootView);
    }

    public void queryExamPoi(){
        mModel.queryExamPoi()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<List<HistoryCategoryEntity>>>(mErrorHandler) {
                    // If a response carries null data, it is dropped, and the view gets neither
                    // the success callback nor the failure callback.
                    @Override
                    public void onNext(DataResponse<List<HistoryCategoryEntity>> dataResponse) {
                        if(dataResponse.data != null)
                            mRootView.queryExamPoiSuc(dataResponse.data);
                    }

                    // super.onError is not called here, so the RxErrorHandler given to the
                    // subscriber does not see the error; only the view is told.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.queryExamPoiFailed(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown. A later queryExamPoi() call would build its subscriber
        // with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
