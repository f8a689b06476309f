/*
 * Defines the answering screen, which covers two flows: exercises and exams. Each flow has a load
 * call and a submit call on the Model, and all four return Observables wrapping a DataResponse.
 * The View has a matching success callback for each call and one shared failure callback for every
 * request.
 */
package com.soldalix.job.study.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.study.mvp.model.entity.AnswerQuestionEntity;
import com.soldalix.job.study.mvp.model.entity.ExamResEntity;
import com.soldalix.job.study.mvp.model.entity.request.ExaminationReq;
import com.soldalix.job.study.mvp.model.entity.request.ExerciseReq;
import com.soldalix.job.study.mvp.model.entity.request.SubmitExamReq;
import com.soldalix.job.study.mvp.model.entity.request.SubmitExerciseReq;

import io.reactivex.Observable;

import java.util.List;

/**
 * Submitting an exercise returns an untyped DataResponse, which submitExerciseSuc receives whole.
 * Submitting an exam carries an ExamResEntity payload, and submitExamSuc receives that entity
 * directly instead of the wrapper.
 */
public interface AnswerQuestionContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //获取练习数据
        void getExerciseTopicSuc(List<AnswerQuestionEntity> answerQuestionEntityList);

        //获取测试数据
        void getExamTopicSuc(List<AnswerQuestionEntity> answerQuestionEntityList);

        //提交练习
        void submitExerciseSuc(DataResponse dataResponse);

        //提交测试
        void submitExamSuc(ExamResEntity examResEntity);

        //数据请求失败
        void getDataFail(Throwable e);
    }

    //可以定义一些实体或方法供Presenter调用
    interface Model extends IModel {

        /**
         * 获取练习考题
         * @param exerciseReq exerciseReq
         * @return Observable
         */
        Observable<DataResponse<List<AnswerQuestionEntity>>> getExerciseTopic(ExerciseReq exerciseReq);

        /**
         * 获取测试考题
         * @param examinationReq 测试考题参数
         * @return Observable
         */
        Observable<DataResponse<List<AnswerQuestionEntity>>> getExamTopic(ExaminationReq examinationReq);

        /**
         * 提交练习
         * @param req 提交练习参数
         * @return Observable
         */
        Observable<DataResponse> submitExercise(SubmitExerciseReq req);

        /**
         * 提交测试
         * @param submitExamReq 提交测试参数
         * @return Observable
         */
        Observable<DataResponse<ExamResEntity>> submitExam(SubmitExamReq submitExamReq);
    }
}
