/*
 * Drives the question screen. It fetches exam or practice questions according to a numeric type,
 * submits exam answers, and uploads an exercise result. Each method builds or receives a request,
 * calls the matching model method, runs it through RxUtil.applySchedulers with the view, and
 * reports the outcome to the view. Every failure goes to the same getDataFail callback, so the
 * view cannot tell which of the calls failed.
 */
package com.soldalix.job.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.study.mvp.contract.AnswerQuestionContract;
import com.soldalix.job.study.mvp.model.entity.AnswerQuestionEntity;
import com.soldalix.job.study.mvp.model.entity.ExamResEntity;
import com.soldalix.job.study.mvp.model.entity.request.ExaminationReq;
import com.soldalix.job.study.mvp.model.entity.request.ExerciseReq;
import com.soldalix.job.study.mvp.model.entity.request.SubmitExamReq;
import com.soldalix.job.study.mvp.model.entity.request.SubmitExerciseReq;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AnswerQuestionPresenter extends BasePresenter<AnswerQuestionContract.Model, AnswerQuestionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public AnswerQuestionPresenter(AnswerQuestionContract.Model model, AnswerQuestionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param type 1.考试 2.练习
     * @param level
     * @param poiId
     */
    public void getQuestionsByType(int type, int level, String poiId) {
        // The type values are 1 for an exam and 2 for an exercise. Any other value falls through
        // both branches, so nothing is requested and the view never receives a callback.
        if (type == 1) {
            ExaminationReq req = new ExaminationReq();
            req.setLevel(level);
            req.setPoiId(poiId);

            mModel.getExamTopic(req)
                    .compose(RxUtil.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<DataResponse<List<AnswerQuestionEntity>>>(mErrorHandler) {
                        @Override
                        public void onNext(DataResponse<List<AnswerQuestionEntity>> data) {
                            // data.data is forwarded without a null check here, unlike submitExam,
                            // so the view has to be ready to receive null.
                            mRootView.getExamTopicSuc(data.data);
                        }

                        @Override
                        public void onError(Throwable t) {
                            mRootView.getDataFail(t);
                        }
                    });

        } else if (type == 2) {
            // Exercise questions are requested with an ExerciseReq. It carries the same level and
            // poiId as the exam request, plus its own paging object.
            ExerciseReq req = new ExerciseReq();
            req.setLevel(level);
            req.setPoiId(poiId);
            ExerciseReq.PageVo vo = new ExerciseReq.PageVo();
            // The paging is fixed at page 0 with a size of 10. This path never requests a later
            // page, so at most one page of up to ten questions comes back, if the page size caps
            // the result.
            vo.setPage(0);
            vo.setPageSize(10);
            req.setPageVo(vo);

            mModel.getExerciseTopic(req)
                    .compose(RxUtil.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<DataResponse<List<AnswerQuestionEntity>>>(mErrorHandler) {
                        @Override
                        public void onNext(DataResponse<List<AnswerQuestionEntity>> data) {
                            // Exercise questions go to the same getExamTopicSuc callback as exam
                            // questions, so the view handles both lists in one place.
                            mRootView.getExamTopicSuc(data.data);
                        }

                        @Override
                        public void onError(Throwable t) {
                            mRootView.getDataFail(t);
                        }
                    });
        }
    }

    /**
     * 提交考试
     * @param req
     */
    public void submitExam(SubmitExamReq req) {
        mModel.submitExam(req)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<ExamResEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<ExamResEntity> data) {
                        // A response with no ExamResEntity is dropped, so the view gets no
                        // callback for it.
                        if (data.data != null) {
                            mRootView.submitExamSuc(data.data);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        mRootView.getDataFail(t);
                    }
                });
    }
    
    /**
     * 提交并上传练习记录
     * @param req 提交请求
     */
    public void submitExercise(SubmitExerciseReq req) {
        mModel.submitExercise(req)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse data) {
                        // The whole DataResponse is passed to the view, not data.data, and without
                        // a success or null check, so the view has to read the outcome itself.
                        mRootView.submitExerciseSuc(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.getDataFail(t);
                    }
                });
    }
}
