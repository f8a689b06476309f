/*
 * Loads one page of the full exam topic list for the view. The presenter hands a PageVoReq to the
 * model, runs the call through RxUtil.applySchedulers with the view, and sends either the entity
 * list with the total count or the Throwable back to the view. onDestroy clears the three injected
 * fields once the screen goes away.
 */
package com.soldalix.job.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.study.mvp.contract.AllExaminationContract;
import com.soldalix.job.study.mvp.model.entity.AllExaminationEntity;
import com.soldalix.job.study.mvp.model.entity.request.PageVoReq;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AllExaminationPresenter extends BasePresenter<AllExaminationContract.Model, AllExaminationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public AllExaminationPresenter(AllExaminationContract.Model model, AllExaminationContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 全部考试题列表
     * @param req
     */
    public void getExerciseTopicPageList(PageVoReq req) {
        // There is no local paging state here: the caller's PageVoReq chooses which page and size
        // are loaded.
        mModel.getExerciseTopicPageList(req)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<List<AllExaminationEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<List<AllExaminationEntity>> data) {
                        // If the body has no list, no view callback runs, so the view gets neither
                        // a success nor a failure for that response.
                        if (data.data != null) {
                            // totalCount is passed along with the page so the view can compare how
                            // many items it has loaded against the total and decide whether more
                            // pages remain.
                            mRootView.getExerciseTopicPageListSuc(data.data,data.totalCount);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // onError is overridden, so the view receives the Throwable directly and
                        // can show its own failure state.
                        mRootView.getExerciseTopicPageListFailed(t);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are nulled only after super.onDestroy() has run, so the base teardown still
        // sees them. Any call made after this point runs without an error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
