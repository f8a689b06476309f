/*
 * Backs the answer-question contract with four network calls, each forwarded to the StudyService
 * Retrofit interface obtained from the repository manager. Two fetch topic lists, one keyed by an
 * ExerciseReq and one by an ExaminationReq, and two submit answers. Each method returns the
 * service's Observable without mapping, so subscription, threading and error handling are left to
 * the caller.
 */
package com.soldalix.job.study.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.study.mvp.contract.AnswerQuestionContract;
import com.soldalix.job.study.mvp.model.api.service.StudyService;
import com.soldalix.job.study.mvp.model.entity.AnswerQuestionEntity;
import com.soldalix.job.study.mvp.model.entity.ExamResEntity;
import com.soldalix.job.study.mvp.model.entity.request.ExaminationReq;
import com.soldalix.job.study.mvp.model.entity.request.ExerciseReq;
import com.soldalix.job.study.mvp.model.entity.request.SubmitExamReq;
import com.soldalix.job.study.mvp.model.entity.request.SubmitExerciseReq;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AnswerQuestionModel extends BaseModel implements AnswerQuestionContract.Model {
    /**
     * Injected just after construction by the members injector.
     */
    @Inject
    Application mApplication;

    @Inject
    public AnswerQuestionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on destroy so the model no longer holds the Application.
        mApplication = null;
    }

    @Override
    public Observable<DataResponse<List<AnswerQuestionEntity>>> getExerciseTopic(ExerciseReq req) {
        return mRepositoryManager.obtainRetrofitService(StudyService.class).getExerciseTopic(req);
    }

    @Override
    public Observable<DataResponse<List<AnswerQuestionEntity>>> getExamTopic(ExaminationReq req) {
        return mRepositoryManager.obtainRetrofitService(StudyService.class).getExamTopic(req);
    }

    @Override
    public Observable<DataResponse<ExamResEntity>> submitExam(SubmitExamReq req) {
        // Exam submission returns a typed ExamResEntity body, while submitExercise below returns a
        // raw DataResponse with no typed payload.
        return mRepositoryManager.obtainRetrofitService(StudyService.class).submitExam(req);
    }

    @Override
    public Observable<DataResponse> submitExercise(SubmitExerciseReq req) {
        return mRepositoryManager.obtainRetrofitService(StudyService.class).submitExercise(req);
    }
}
