/*
 * Defines the candidate-side contract between view and model. The Model returns RxJava
 * Observables, each wrapping a DataResponse from the server. The View receives callbacks that
 * mostly carry the unwrapped payloads. The halves pair by name, such as getSkillDict with
 * getSkillDictSuc and agreeInterview with agreeInterviewSuc. Only resume details declare a failure
 * callback.
 */
package com.soldalix.job.login.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.login.mvp.model.entity.CompanyInterviewResponse;
import com.soldalix.job.login.mvp.model.entity.InterviewEntity;
import com.soldalix.job.login.mvp.model.entity.SkillDictEntity;
import com.soldalix.job.login.mvp.model.entity.request.InviteInterviewReq;
import com.soldalix.job.mine.mvp.model.entity.OnlineResumeDetailsEntity;
import com.soldalix.job.mine.mvp.model.entity.PubPositionListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CandidatesContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * For resume loading, the success callback gets the code and message alongside the parsed
         * entity, not just the entity.
         */
        void doDetailsFail(int code, String msg);
        void doDetailsSuc(int code, String msg, OnlineResumeDetailsEntity dataResponse);
        /**
         * The company and seeker interview-detail queries share one response type, so the view can
         * tell them apart only by which callback fires.
         */
        void companyQueryInterviewDetailSuc(CompanyInterviewResponse tDataResponse);
        void seekerQueryInterviewDetailSuc(CompanyInterviewResponse tDataResponse);
        /**
         * Unlike its neighbours, this callback receives the whole DataResponse wrapper rather than
         * only its data.
         */
        void inviteInterviewSuc(DataResponse<InterviewEntity> tDataResponse);

        void setPostData(List<PubPositionListEntity> data);

        /**
         * Refuse and agree report only a message string, matching Model calls that return
         * DataResponse<Object> with no payload to show.
         */
        void refuseInterviewSuc(String msg);

        void agreeInterviewSuc(String msg);

        void getSkillDictSuc(List<SkillDictEntity> data);

    }
    //Model层定义接口, 外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<DataResponse<List<SkillDictEntity>>> getSkillDict();

        /**
         * Both interview-detail queries take the same interview id but reach separate service
         * methods.
         */
        Observable<DataResponse<CompanyInterviewResponse>> companyQueryInterviewDetail(String interviewId);

        Observable<DataResponse<CompanyInterviewResponse>> seekerQueryInterviewDetail(String interviewId);

        Observable<DataResponse<InterviewEntity>> inviteInterview(InviteInterviewReq req);

        Observable<DataResponse<List<PubPositionListEntity>>> pubPositionList();

        Observable<DataResponse<OnlineResumeDetailsEntity>> getOnlineResumeDetails(String resume_id);

        Observable<DataResponse<Object>> agreeInterview(String interviewId);

        /**
         * refuseInterview takes a free-form parameter map while agreeInterview takes only an id;
         * the map's keys are passed on unchecked.
         */
        Observable<DataResponse<Object>> refuseInterview(Map<String, Object> param);

    }
}
