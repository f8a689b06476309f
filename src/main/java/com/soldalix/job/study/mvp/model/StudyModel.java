/*
 * Fetches the study index as a single StudyEntity by passing a PageVoReq to StudyService,
 * returning the Observable unchanged.
 */
package com.soldalix.job.study.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.study.mvp.contract.StudyContract;
import com.soldalix.job.study.mvp.model.api.service.StudyService;
import com.soldalix.job.study.mvp.model.entity.StudyEntity;
import com.soldalix.job.study.mvp.model.entity.request.PageVoReq;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Fragment-scoped, unlike the activity-scoped models elsewhere in this package. The component that
 * binds it must carry the same scope.
 */
@FragmentScope
public class StudyModel extends BaseModel implements StudyContract.Model {
    /**
     * Set after construction by field injection.
     */
    @Inject
    Application mApplication;

    @Inject
    public StudyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on destroy so the model releases the Application.
        mApplication = null;
    }

    @Override
    public Observable<DataResponse<StudyEntity>> getStudyIndex(PageVoReq req) {
        return mRepositoryManager.obtainRetrofitService(StudyService.class).getStudyIndex(req);
    }
}
