/*
 * Fetches the user's level for a position id through the StudyService Retrofit interface taken
 * from the repository manager, and hands back the Observable for the caller to subscribe to.
 * Dagger builds it with the repository manager and then sets mApplication.
 */
package com.soldalix.job.study.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.study.mvp.contract.TestDescriptionContract;
import com.soldalix.job.study.mvp.model.api.service.StudyService;
import com.soldalix.job.study.mvp.model.entity.TestDescriptionEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class TestDescriptionModel extends BaseModel implements TestDescriptionContract.Model {

    @Inject
    Application mApplication;

    @Inject
    public TestDescriptionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Application reference on teardown; nothing else in this class reads it.
        mApplication = null;
    }

    @Override
    public Observable<DataResponse<TestDescriptionEntity>> getUserLevelByPoiId(String poiId) {
        // Each call asks the repository manager for the service and returns a new Observable; no
        // request goes out until it is subscribed.
        return mRepositoryManager.obtainRetrofitService(StudyService.class).getUserLevelByPoiId(poiId);
    }
}
