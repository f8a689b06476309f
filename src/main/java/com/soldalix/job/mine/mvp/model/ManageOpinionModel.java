/*
 * Backs the manage-opinion screen with these calls: listing opinion entries, reading and saving an
 * integer status, fetching city data, and adding, saving or deleting entries. Every method obtains
 * MineService from the repository manager and returns its Observable unchanged. The class keeps no
 * state apart from the injected Application, which onDestroy clears.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.contract.ManageOpinionContract;
import com.soldalix.job.mine.mvp.model.api.service.MineService;
import com.soldalix.job.mine.mvp.model.entity.ManageOpinionEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ManageOpinionModel extends BaseModel implements ManageOpinionContract.Model {
    /**
     * Must stay non-private so the members injector can assign it. It is null until injection
     * finishes and again after onDestroy.
     */
    @Inject
    Application mApplication;

    @Inject
    public ManageOpinionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Observable<DataResponse<List<ManageOpinionEntity>>> getManageOpinionList() {
        return (mRepositoryManager.obtainRetrofitService(MineService.class)).getManageOpinionList();
    }

    @Override
    public Observable<DataResponse<Integer>> getStatus() {
        return (mRepositoryManager.obtainRetrofitService(MineService.class)).getStatus();
    }

    /**
     * The contract method and the service method have different names, so this one forwards to
     * getCityData.
     */
    @Override
    public Observable<DataResponse<List<CityEntity>>> getCityList() {
        return (mRepositoryManager.obtainRetrofitService(MineService.class)).getCityData();
    }

    /**
     * No range check happens here, and the int reaches the service exactly as given.
     */
    @Override
    public Observable<DataResponse<Object>> saveStatus(int status) {
        return (mRepositoryManager.obtainRetrofitService(MineService.class)).saveStatus(status);
    }

    @Override
    public Observable<DataResponse<Object>> addManageOpinion(Map<String, Object> map) {
        return (mRepositoryManager.obtainRetrofitService(MineService.class)).addManageOpinion(map);
    }

    /**
     * The id is forwarded without any check, so an empty or null id is not rejected at this point.
     */
    @Override
    public Observable<DataResponse<Object>> deleteManageOpinion(String id) {
        return (mRepositoryManager.obtainRetrofitService(MineService.class)).deleteManageOpinion(id);
    }

    @Override
    public Observable<DataResponse<Object>> saveManageOpinion(Map<String, Object> map) {
        return (mRepositoryManager.obtainRetrofitService(MineService.class)).saveManageOpinion(map);
    }
}
