/*
 * Sends the exam-result setting calls to the StudyService Retrofit interface and returns each
 * service Observable unchanged. openExamResult passes a whole OpenExamReq. Of the three calls,
 * only showSignSkill's response carries a typed Integer body; the other two come back as a raw
 * DataResponse.
 */
package com.soldalix.job.study.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.study.mvp.contract.ExamResSettingContract;
import com.soldalix.job.study.mvp.model.api.service.StudyService;
import com.soldalix.job.study.mvp.model.entity.request.OpenExamReq;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @describe 「考试成绩查询设置页」model
 */

@ActivityScope
public class ExamResSettingModel extends BaseModel implements ExamResSettingContract.Model {
    /**
     * Injected after construction and set to null in onDestroy.
     */
    @Inject
    Application mApplication;

    @Inject
    public ExamResSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
    }

    @Override
    public Observable<DataResponse> openExamResult(OpenExamReq req) {
        return mRepositoryManager.obtainRetrofitService(StudyService.class).openExamResult(req);
    }

    /**
     * Close and the sign skill query take only the position id, while open takes a full
     * OpenExamReq.
     */
    @Override
    public Observable<DataResponse> closeExamResult(String poiId) {
        return mRepositoryManager.obtainRetrofitService(StudyService.class).closeExamResult(poiId);
    }

    @Override
    public Observable<DataResponse<Integer>> showSignSkill(String poiId) {
        // The Integer arrives wrapped in DataResponse; unpacking it and reading its meaning are
        // left to the caller.
        return mRepositoryManager.obtainRetrofitService(StudyService.class).showSignSkill(poiId);
    }
}
