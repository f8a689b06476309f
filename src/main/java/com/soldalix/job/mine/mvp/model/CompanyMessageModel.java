/*
 * Implements CompanyMessageContract.Model for managing a company profile by forwarding each
 * request to the MineService Retrofit interface from the repository manager. The requests cover
 * reading and saving the company scale, listing, saving, updating and deleting work sites, the
 * city list, a header token, and leaving or replacing the company. No method adds logic: each
 * returns the service's Observable unchanged, so subscribing, threading and error handling belong
 * to the caller. mApplication is field-injected after construction and cleared in onDestroy.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.mine.mvp.contract.CompanyMessageContract;
import com.soldalix.job.mine.mvp.model.api.service.MineService;
import com.soldalix.job.mine.mvp.model.entity.CompanyScaleEntity;
import com.soldalix.job.mine.mvp.model.entity.HeaderEntity;
import com.soldalix.job.mine.mvp.model.entity.request.CompanyScaleReq;
import com.soldalix.job.mine.mvp.model.entity.request.CompanySiteReq;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CompanyMessageModel extends BaseModel implements CompanyMessageContract.Model {
    /**
     * Injected through the members injector after construction, not by the constructor, so it is
     * null until that step runs.
     */
    @Inject
    Application mApplication;

    @Inject
    public CompanyMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the Application reference when the activity-scoped model is torn down; reads
        // after this return null.
        mApplication = null;

    }

    @Override
    public Observable<DataResponse<CompanyScaleEntity>> getCompanyScale(String companyId) {
        // Passes companyId straight through as the service call's only argument.
        return mRepositoryManager.
                obtainRetrofitService(MineService.class).getCompanyScale(companyId);
    }

    @Override
    public Observable<DataResponse<Object>> saveCompanyScale(CompanyScaleReq req) {
        // Scale and site saves send typed request objects rather than maps, so what is sent
        // follows the fields of CompanyScaleReq and CompanySiteReq.
        return mRepositoryManager.obtainRetrofitService(MineService.class).saveCompanyScale(req);
    }


    @Override
    public Observable<DataResponse<Object>> saveSite(CompanySiteReq siteReq) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).saveSite(siteReq);
    }

    @Override
    public Observable<DataResponse<List<AddressEntity>>> getSiteList(String companyId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getSiteData();
    }

    @Override
    public Observable<DataResponse<List<CityEntity>>> getCityList() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getCityData();
    }

    @Override
    public Observable<DataResponse<Object>> deleteSite(Map<String, String> map) {
        // Deletion takes a plain string map, unlike saveSite's typed request, so its keys must
        // match what MineService expects.
        return mRepositoryManager.obtainRetrofitService(MineService.class).deleteSite(map);
    }

    @Override
    public Observable<DataResponse<HeaderEntity>> getHeaderToken(Map<String, Object> map) {
        // Map values are typed Object, so non-string parameters can go in the same request.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getHeaderToken(map);
    }

    @Override
    public Observable<DataResponse<Object>>updateAddress(AddressEntity req) {
        // Reuses AddressEntity, the element type that getSiteList returns, as the request for
        // editing an existing site.
        return  mRepositoryManager.obtainRetrofitService(MineService.class).updateAddress(req);
    }

    @Override
    public Observable<DataResponse<Object>> exitCompany() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).exitCompany();
    }

    @Override
    public Observable<DataResponse<UserEntity>> replaceCompany() {
        // Returns a UserEntity instead of Object, so the caller receives user data from this
        // request.
        return mRepositoryManager.obtainRetrofitService(MineService.class).replaceCompany();
    }
}
