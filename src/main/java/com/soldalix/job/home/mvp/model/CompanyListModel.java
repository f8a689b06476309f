/*
 * Model for the company screens: five calls each obtain the HomeService Retrofit interface from
 * the repository manager and return the matching service Observable unchanged, so request data
 * passes straight through. An Application field is injected after construction and set to null in
 * onDestroy once the base class cleanup has run.
 */
package com.soldalix.job.home.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.home.mvp.contract.CompanyListContract;
import com.soldalix.job.home.mvp.model.api.service.HomeService;
import com.soldalix.job.home.mvp.model.entity.AllPoiListEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyAllPostEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyDetailsEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyDictEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyListEntity;
import com.soldalix.job.home.mvp.model.entity.request.CompanyListReq;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity scope means a single instance serves that activity's component.
 */
@ActivityScope
public class CompanyListModel extends BaseModel implements CompanyListContract.Model {
    /**
     * Filled by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    Application mApplication;

    @Inject
    public CompanyListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the model no longer holds the application; any use
        // after destroy sees null.
        this.mApplication = null;
    }

    @Override
    public io.reactivex.Observable<DataResponse<CompanyDictEntity>> getCompanyData() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getCompanyData();
    }
    @Override
    public Observable<DataResponse<List<CompanyListEntity>>> getCompanyList(CompanyListReq req) {
        // The typed request object goes to the service as is.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getCompanyList(req);
    }
    @Override
    public io.reactivex.Observable<DataResponse<CompanyDetailsEntity>> getCompanyContent(String id) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getCompanyContent(id);
    }
    @Override
    public Observable<DataResponse<CompanyAllPostEntity>> getCompanyAllPost(Map<String, Object> obj) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getCompanyAllPost(obj);
    }
    @Override
    public Observable<DataResponse<List<AllPoiListEntity>>> getCompanyPost(Map<String, Object> obj) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getCompanyPost(obj);
    }

}
