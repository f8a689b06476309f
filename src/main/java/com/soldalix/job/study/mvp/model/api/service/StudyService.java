/*
 * Declares the study module's HTTP endpoints for Retrofit: exams, exercises, the topic bank, exam
 * history, the position tree, the study home page and the user's level. Each method returns an
 * RxJava Observable of DataResponse, so nothing is sent until a caller subscribes, and the payload
 * must be unwrapped from that envelope. Paths are relative, so the host comes from the Retrofit
 * instance that creates the service. GET methods carry their id in the URL path, while most POST
 * methods send a request object as the body.
 */
package com.soldalix.job.study.mvp.model.api.service;

import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.study.mvp.model.entity.AllExaminationEntity;
import com.soldalix.job.study.mvp.model.entity.AnswerQuestionEntity;
import com.soldalix.job.study.mvp.model.entity.ExamResEntity;
import com.soldalix.job.study.mvp.model.entity.HistoryCategoryEntity;
import com.soldalix.job.study.mvp.model.entity.HistoryExamEntity;
import com.soldalix.job.study.mvp.model.entity.SelectTestTypeEntity;
import com.soldalix.job.study.mvp.model.entity.StudyEntity;
import com.soldalix.job.study.mvp.model.entity.TestDescriptionEntity;
import com.soldalix.job.study.mvp.model.entity.request.ExaminationReq;
import com.soldalix.job.study.mvp.model.entity.request.ExerciseReq;
import com.soldalix.job.study.mvp.model.entity.request.HistoryExamReq;
import com.soldalix.job.study.mvp.model.entity.request.OpenExamReq;
import com.soldalix.job.study.mvp.model.entity.request.PageVoReq;
import com.soldalix.job.study.mvp.model.entity.request.SubmitExamReq;
import com.soldalix.job.study.mvp.model.entity.request.SubmitExerciseReq;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * closeExamResult, openExamResult and submitExercise return a raw DataResponse with no payload
 * type, so their callers can rely only on the envelope. queryExamPoi is a POST that declares no
 * body parameter. showSignSkill yields an Integer payload. The poiId and positionId values are put
 * into the path through Retrofit's Path annotation, which encodes them by default.
 * TestDescriptionModel reaches getUserLevelByPoiId.
 */
public interface StudyService {

    /**
     * 关闭显示考试结果
     */
    @GET("exam/closeExamResult/{poiId}")
    Observable<DataResponse> closeExamResult(@Path("poiId") String poiId);

    /**
     * 获取考试题目
     */
    @POST("exam/getExamTopic")
    Observable<DataResponse<List<AnswerQuestionEntity>>> getExamTopic(@Body ExaminationReq body);

    /**
     * 获取练习题目
     */
    @POST("exercise/getExerciseTopic")
    Observable<DataResponse<List<AnswerQuestionEntity>>> getExerciseTopic(@Body ExerciseReq body);

    /**
     * 获取题库分页列表
     */
    @POST("exercise/getTopicPageList")
    Observable<DataResponse<List<AllExaminationEntity>>> getExerciseTopicPageList(@Body PageVoReq body);

    /**
     * 获取考试历史
     */
    @POST("exam/getHistoryExam")
    Observable<DataResponse<List<HistoryExamEntity>>> getHistoryExam(@Body HistoryExamReq body);

    /**
     * 获取考试职位树
     */
    @GET("exam/findExamPositionTree")
    Observable<DataResponse<List<SelectTestTypeEntity>>> getPostList();

    /**
     * 获取学习首页
     */
    @POST("study/index")
    Observable<DataResponse<StudyEntity>> getStudyIndex(@Body PageVoReq body);

    /**
     * 获取用户水平
     */
    @GET("exam/getUserLevel/{poiId}")
    Observable<DataResponse<TestDescriptionEntity>> getUserLevelByPoiId(@Path("poiId") String poiId);

    /**
     * 开启显示考试结果
     */
    @POST("exam/openExamResult")
    Observable<DataResponse> openExamResult(@Body OpenExamReq body);

    /**
     * 获取考试历史分类
     */
    @POST("exam/queryExamPoi")
    Observable<DataResponse<List<HistoryCategoryEntity>>> queryExamPoi();

    /**
     * 是否显示能力标签
     */
    @GET("exam/showSignSkill/{positionId}")
    Observable<DataResponse<Integer>> showSignSkill(@Path("positionId") String positionId);

    /**
     * 提交考试结果
     */
    @POST("exam/submitExam")
    Observable<DataResponse<ExamResEntity>> submitExam(@Body SubmitExamReq body);

    /**
     * 提交练习题目
     */
    @POST("exercise/submitExercise")
    Observable<DataResponse> submitExercise(@Body SubmitExerciseReq body);
}
