/*
 * Fetches the SelectTestTypeEntity list through StudyService's getPostList call, which takes no
 * request argument, and returns the Observable as is.
 */
package com.soldalix.job.study.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.study.mvp.contract.SelectTestTypeContract;
import com.soldalix.job.study.mvp.model.api.service.StudyService;
import com.soldalix.job.study.mvp.model.entity.SelectTestTypeEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SelectTestTypeModel extends BaseModel implements SelectTestTypeContract.Model {
    /**
     * Injected after construction by the members injector, not through the constructor.
     */
    @Inject
    Application mApplication;

    @Inject
    public SelectTestTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Application on destroy; the field reads null afterwards.
        mApplication = null;
    }

    @Override
    public Observable<DataResponse<List<SelectTestTypeEntity>>> getPostList() {
        // The service is obtained from the repository manager anew on each call.
        return mRepositoryManager.obtainRetrofitService(StudyService.class).getPostList();
    }
}
