/*
 * Requests the history exam list by passing a HistoryExamReq to StudyService and returns the
 * resulting Observable of HistoryExamEntity items unchanged. No mapping or error handling happens
 * here.
 */
package com.soldalix.job.study.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.study.mvp.contract.HistoryExamContract;
import com.soldalix.job.study.mvp.model.api.service.StudyService;
import com.soldalix.job.study.mvp.model.entity.HistoryExamEntity;
import com.soldalix.job.study.mvp.model.entity.request.HistoryExamReq;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HistoryExamModel extends BaseModel implements HistoryExamContract.Model {

    /**
     * Set by the members injector after construction and nulled in onDestroy.
     */
    @Inject
    Application mApplication;

    @Inject
    public HistoryExamModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the Application so the destroyed model no longer refers to it.
        mApplication = null;
    }

    @Override
    public Observable<DataResponse<List<HistoryExamEntity>>> getHistoryExam(HistoryExamReq req) {
        // A new service lookup through the repository manager happens on each call.
        return mRepositoryManager.obtainRetrofitService(StudyService.class).getHistoryExam(req);
    }
}
