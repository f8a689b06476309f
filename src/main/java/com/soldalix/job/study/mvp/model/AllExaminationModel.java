/*
 * Forwards a PageVoReq to the paged exercise-topic call on the StudyService Retrofit interface and
 * returns that Observable as is. Nothing is mapped, cached or caught here, so threading, errors
 * and disposal belong to the caller.
 */
package com.soldalix.job.study.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.study.mvp.contract.AllExaminationContract;
import com.soldalix.job.study.mvp.model.api.service.StudyService;
import com.soldalix.job.study.mvp.model.entity.AllExaminationEntity;
import com.soldalix.job.study.mvp.model.entity.request.PageVoReq;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AllExaminationModel extends BaseModel implements AllExaminationContract.Model {
    /**
     * Set by the members injector after the constructor runs, not by the constructor itself.
     */
    @Inject
    Application mApplication;

    @Inject
    public AllExaminationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Application on destroy, so the model stops holding it; reads after this get
        // null.
        mApplication = null;
    }

    @Override
    public Observable<DataResponse<List<AllExaminationEntity>>> getExerciseTopicPageList(PageVoReq voReq) {
        return mRepositoryManager.obtainRetrofitService(StudyService.class).getExerciseTopicPageList(voReq);
    }
}
