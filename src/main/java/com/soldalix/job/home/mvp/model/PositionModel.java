/*
 * Model for the position list: one call loads filter options for a city id, and three calls load
 * full-time, part-time and practice listings. Each gets the HomeService Retrofit interface from
 * the repository manager and returns the service Observable unchanged, so the caller's map reaches
 * the service as is.
 */
package com.soldalix.job.home.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.home.mvp.contract.PositionContract;
import com.soldalix.job.home.mvp.model.api.service.HomeService;
import com.soldalix.job.home.mvp.model.entity.PositionEntity;
import com.soldalix.job.home.mvp.model.entity.ScreenEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment scope, unlike the activity-scoped models here, so one instance serves a fragment's
 * component.
 */
@FragmentScope
public class PositionModel extends BaseModel implements PositionContract.Model {

    @Inject
    public PositionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<DataResponse<ScreenEntity>> getScreenData(String cityId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getScreenData(cityId);
    }

    @Override
    public Observable<DataResponse<List<PositionEntity>>> getFullTimeList(Map<String, Object> map) {
        // The three list calls differ only in the service method they reach; parameter and payload
        // types are the same.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getFullTimeList(map);
    }

    @Override
    public Observable<DataResponse<List<PositionEntity>>> getPartTimeList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getPartTimeList(map);
    }

    @Override
    public Observable<DataResponse<List<PositionEntity>>> getPracticeList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getPracticeList(map);
    }

}
