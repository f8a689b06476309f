/*
 * Serves one screen's reads of resume, online-resume, company, published-position and intention
 * data, plus collecting and uncollecting a resume. Each method is one MineService request from the
 * repository manager, returned as an Observable for the caller to subscribe to. The ids and maps
 * are forwarded without checks. The Application field is injected after construction and cleared
 * in onDestroy, following the same pattern as the other models in this package.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.contract.ResumePreviewContract;
import com.soldalix.job.mine.mvp.model.api.service.MineService;
import com.soldalix.job.mine.mvp.model.entity.CompanyDetailsEntity;
import com.soldalix.job.mine.mvp.model.entity.CompanyIssuePostEntity;
import com.soldalix.job.mine.mvp.model.entity.GetPoiDetailEntity;
import com.soldalix.job.mine.mvp.model.entity.OnlineResumeDetailsEntity;
import com.soldalix.job.mine.mvp.model.entity.PubPositionListEntity;
import com.soldalix.job.mine.mvp.model.entity.ResumeDetailsEntity;
import com.soldalix.job.mine.mvp.model.entity.request.QueryIntentionInfoEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ResumePreviewModel extends BaseModel implements ResumePreviewContract.Model {
    @Inject
    Application mApplication;

    @Inject
    public ResumePreviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Observable<DataResponse<ResumeDetailsEntity>> getResumeDetails(String resumeId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getResumeDetails(resumeId);
    }

    @Override
    public Observable<DataResponse<Object>> collect(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).collect(map);
    }

    @Override
    public Observable<DataResponse<Object>> cancelCollect(String resumeId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).cancelCollect(resumeId);
    }

    @Override
    public Observable<DataResponse<OnlineResumeDetailsEntity>> getOnlineResumeDetails(String resumeId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getOnlineResumeDetails(resumeId);
    }

    @Override
    public Observable<DataResponse<CompanyIssuePostEntity>> getCompanyIssuePostData() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getCompanyIssuePost();
    }

    @Override
    public Observable<DataResponse<CompanyDetailsEntity>> getCompanyDetailsData(String companyId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getCompanyDetails();
    }

    @Override
    public Observable<DataResponse<List<PubPositionListEntity>>> getPositionList() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getPositionList();
    }

    /**
     * Keyed by user id, not resume id. getPoiDetail below takes a position id.
     */
    @Override
    public Observable<DataResponse<QueryIntentionInfoEntity>> queryIntentionInfo(String userId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).queryIntentionInfo(userId);
    }

    @Override
    public Observable<DataResponse<GetPoiDetailEntity>> getPoiDetail(String poiId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getPoiDetail(poiId);
    }
}
