/*
 * Loads the study index for a fragment-scoped screen. getStudyIndex fills a reusable request with
 * paging values, asks the model for the index and reports either the data or the error back to the
 * view. The model, the view and the injected error handler come from the base presenter and
 * Dagger. RxUtil.applySchedulers is composed in before subscribing.
 */
package com.soldalix.job.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.Pager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.study.mvp.contract.StudyContract;
import com.soldalix.job.study.mvp.model.entity.StudyEntity;
import com.soldalix.job.study.mvp.model.entity.request.PageVoReq;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class StudyPresenter extends BasePresenter<StudyContract.Model, StudyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * One request object is kept for the presenter's lifetime; each getStudyIndex call overwrites
     * its page before sending.
     */
    private PageVoReq mPageVoReq = new PageVoReq();

    @Inject
    public StudyPresenter(StudyContract.Model model, StudyContract.View rootView) {
        super(model, rootView);
    }

    public void getStudyIndex() {
        // Every call builds Pager(0, 5), so repeated calls send the same paging values rather than
        // advancing.
        Pager pager = new Pager(0, 5);
        mPageVoReq.setPageVo(pager);
        mModel.getStudyIndex(mPageVoReq)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<StudyEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<StudyEntity> studyEntityDataResponse) {
                        // Only the data field reaches the view, and it is passed on without a null
                        // check, unlike the check in TestDescriptionPresenter.
                        mRootView.getIndexSuc(studyEntityDataResponse.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the shared RxErrorHandler process the error first,
                        // and then the view is told so it can update its own state.
                        super.onError(t);
                        mRootView.getIndexFail(t);
                    }
                });
    }
}
