/*
 * Turns the showing of exam results for a point of interest on or off, and checks whether the
 * skill bar should be shown. Each method calls one model endpoint, runs it through
 * RxUtil.applySchedulers with the view, and reports to the view: doSuc carries the new on/off
 * state, showSignSkillSuc carries a boolean, and doFailed carries any Throwable. onDestroy clears
 * the injected fields.
 */
package com.soldalix.job.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.study.mvp.contract.ExamResSettingContract;
import com.soldalix.job.study.mvp.model.entity.request.OpenExamReq;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ExamResSettingPresenter extends BasePresenter<ExamResSettingContract.Model, ExamResSettingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public ExamResSettingPresenter(ExamResSettingContract.Model model, ExamResSettingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 开启兴趣点是否显示考试成绩
     * @param poId
     */
    public void openExamResult(String poId, String poiName) {

        // Opening needs both the id and the name, so they are sent together in an OpenExamReq.
        // Closing sends only the id.
        OpenExamReq req = new OpenExamReq();
        req.setPoId(poId);
        req.setPoiName(poiName);

        mModel.openExamResult(req)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse data) {
                        // The view hears about success only when isSuccess() is true. A response
                        // that arrives but is not successful triggers no callback at all, not even
                        // doFailed.
                        if (data.isSuccess()) {
                            mRootView.doSuc(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.doFailed(t);
                    }
                });
    }

    /**
     * 关闭展示考试成绩
     * @param poId
     */
    public void closeExamResult(String poId) {
        mModel.closeExamResult(poId)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse data) {
                        // doSuc(false) tells the view that results are now hidden, which mirrors
                        // doSuc(true) in openExamResult. As there, a response that is not
                        // successful is ignored without any callback.
                        if (data.isSuccess()) {
                            mRootView.doSuc(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.doFailed(t);
                    }
                });
    }

    /**
     * 展示技能栏
     * @param poId
     */
    public void showSignSkill(String poId) {
        mModel.showSignSkill(poId)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Integer> data) {
                        // A null value is skipped so that comparing the Integer with 1 cannot
                        // unbox null and throw.
                        if (data.data != null) {
                            // Only the value 1 means show. For example, 1 gives true, while 0 or 2
                            // both give false.
                            mRootView.showSignSkillSuc(data.data == 1 ? true : false);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.doFailed(t);
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are nulled only after super.onDestroy() has run, so the base teardown still
        // sees them. Calls made afterwards run without an error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
