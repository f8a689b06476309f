/*
 * Model for saved resumes: each method fetches the HomeService Retrofit interface from the
 * injected repository manager and returns that service's Observable as is, with no caching,
 * mapping or threading added here.
 */
package com.soldalix.job.home.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.CompanyResumeEntity;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.home.mvp.contract.CollectContract;
import com.soldalix.job.home.mvp.model.api.service.HomeService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity scope means one instance is shared within that activity's component.
 */
@ActivityScope
public class CollectModel extends BaseModel implements CollectContract.Model {

    @Inject
    public CollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public io.reactivex.Observable<DataResponse<List<CompanyResumeEntity>>> getCollectResume(Map<String, Object> obj) {
        // The parameter map is handed to the service unchanged.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getCollectResume(obj);
    }
    @Override
    public io.reactivex.Observable<DataResponse<Object>> deleteCollect(String id) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).deleteCollect(id);
    }
}
