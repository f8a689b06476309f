/*
 * Model for the position details screen: both calls obtain HomeService from the repository manager
 * and return its Observable untouched. The Application field is field-injected after construction
 * and cleared in onDestroy after the base cleanup.
 */
package com.soldalix.job.home.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.home.mvp.contract.PositionDetailsContract;
import com.soldalix.job.home.mvp.model.api.service.HomeService;
import com.soldalix.job.home.mvp.model.entity.GetIMRelateInfoEntity;
import com.soldalix.job.home.mvp.model.entity.NoteEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PositionDetailsModel extends BaseModel implements PositionDetailsContract.Model {
    /**
     * Package-private so the members injector in this package can set it; null until that runs and
     * again after onDestroy.
     */
    @Inject
    Application mApplication;

    @Inject
    public PositionDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public io.reactivex.Observable<DataResponse<NoteEntity>> getPoiNote(String poiId) {
        // The position id goes straight to the service as its only argument.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getPoiNote(poiId);
    }
    @Override
    public Observable<DataResponse<GetIMRelateInfoEntity>> getIMRelateInfo(Map<String, Object> obj) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getIMRelateInfo(obj);
    }
}
