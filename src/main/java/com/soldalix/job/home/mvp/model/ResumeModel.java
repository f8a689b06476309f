/*
 * Model for the resume screen: both calls obtain HomeService from the repository manager and
 * return its Observable without change. Fragment scope means one instance per fragment component.
 */
package com.soldalix.job.home.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.CompanyResumeEntity;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.home.mvp.contract.ResumeContract;
import com.soldalix.job.home.mvp.model.api.service.HomeService;
import com.soldalix.job.home.mvp.model.entity.CompanyIssuePostEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class ResumeModel extends BaseModel implements ResumeContract.Model {

    @Inject
    public ResumeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public io.reactivex.Observable<DataResponse<List<CompanyResumeEntity>>> getResumeList(Map<String, Object> obj) {
        // The parameter map is forwarded to the service as is.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getResumeList(obj);
    }
    @Override
    public io.reactivex.Observable<DataResponse<CompanyIssuePostEntity>> getCompanyIssuePostData() {
        // The contract and service method names differ here; this calls getCompanyIssuePost, which
        // takes no arguments.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getCompanyIssuePost();
    }
}
