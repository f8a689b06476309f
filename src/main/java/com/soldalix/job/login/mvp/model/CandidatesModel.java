/*
 * Implements the candidate contract. Each call fetches a Retrofit service from the repository
 * manager and returns that service's Observable untouched, so no caching, threading or error
 * handling happens here. Skill and interview requests go through LoginService. Position lists,
 * resume details and agree/refuse go through MineService. onDestroy drops the injected
 * Application.
 */
package com.soldalix.job.login.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.login.mvp.contract.CandidatesContract;
import com.soldalix.job.login.mvp.model.api.service.LoginService;
import com.soldalix.job.login.mvp.model.entity.CompanyInterviewResponse;
import com.soldalix.job.login.mvp.model.entity.InterviewEntity;
import com.soldalix.job.login.mvp.model.entity.SkillDictEntity;
import com.soldalix.job.login.mvp.model.entity.request.InviteInterviewReq;
import com.soldalix.job.mine.mvp.model.api.service.MineService;
import com.soldalix.job.mine.mvp.model.entity.OnlineResumeDetailsEntity;
import com.soldalix.job.mine.mvp.model.entity.PubPositionListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * With ActivityScope, one instance serves a component's whole graph for as long as that component
 * lives.
 */
@ActivityScope
public class CandidatesModel extends BaseModel implements CandidatesContract.Model {
    /**
     * BaseModel receives the repository manager and exposes it as mRepositoryManager, which every
     * method below uses.
     */
    @Inject
    public CandidatesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the model keeps no Application reference once
        // destroyed; it stays null afterwards.
        this.mApplication = null;
    }


    @Override
    public Observable<DataResponse<List<SkillDictEntity>>> getSkillDict() {
        // The service is looked up on every request rather than kept in a field; the returned
        // Observable does nothing until it is subscribed.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getSkillDict();
    }

    @Override
    public Observable<DataResponse<CompanyInterviewResponse>> companyQueryInterviewDetail(String interviewId) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).companyQueryInterviewDetail(interviewId);
    }

    @Override
    public Observable<DataResponse<CompanyInterviewResponse>> seekerQueryInterviewDetail(String interviewId) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).seekerQueryInterviewDetail(interviewId);
    }

    @Override
    public Observable<DataResponse<InterviewEntity>> inviteInterview(InviteInterviewReq req) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).inviteInterview(req);
    }

    @Override
    public Observable<DataResponse<List<PubPositionListEntity>>> pubPositionList() {
        // The contract's pubPositionList maps to MineService.getPositionList here; the names
        // differ only at this point.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getPositionList();
    }

    @Override
    public Observable<DataResponse<OnlineResumeDetailsEntity>> getOnlineResumeDetails(String resume_id) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getOnlineResumeDetails(resume_id);
    }

    @Override
    public Observable<DataResponse<Object>> agreeInterview(String interviewId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).agreeInterview(interviewId);
    }

    @Override
    public Observable<DataResponse<Object>> refuseInterview(Map<String, Object> param) {
        // The parameter map is forwarded as given, and no keys are checked here.
        return mRepositoryManager.obtainRetrofitService(MineService.class).refuseInterview(param);
    }
}
