/*
 * Activity-scoped model that passes the work-experience screen's requests to MineService: fetch,
 * save, add and delete one experience record, plus the industry list. Each method returns the
 * service's Observable unchanged and does not subscribe to it, so the HTTP call runs only when a
 * presenter subscribes. The Application field is set after construction and cleared in onDestroy.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.contract.WorkExperienceContract;
import com.soldalix.job.mine.mvp.model.api.service.MineService;
import com.soldalix.job.mine.mvp.model.entity.FinanceListEntity;
import com.soldalix.job.mine.mvp.model.entity.WorkExperienceEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class WorkExperienceModel extends BaseModel implements WorkExperienceContract.Model {
    /**
     * Set by WorkExperienceModel_MembersInjector after the constructor returns, so it is still
     * null while the constructor runs.
     */
    @Inject
    Application mApplication;

    @Inject
    public WorkExperienceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destroy the field is null, so no method here may use it once onDestroy has run.
        this.mApplication = null;
    }

    @Override
    public Observable<DataResponse<WorkExperienceEntity>> getWorkExperienceData(String id) {
        // The service is fetched from the repository manager on every call rather than kept in a
        // field.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getWorkExperienceData(id);
    }

    @Override
    public Observable<DataResponse<Object>> saveWorkExperience(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).saveWorkExperience(map);
    }

    @Override
    public Observable<DataResponse<Object>> deleteWorkExperience(String id) {
        // The delete is sent as a GET that carries the record id in the path, as declared in
        // MineService.
        return mRepositoryManager.obtainRetrofitService(MineService.class).deleteWorkExperience(id);

    }

    @Override
    public Observable<DataResponse<Object>> addWorkExperience(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).addWorkExperience(map);
    }

    @Override
    public Observable<DataResponse<List<FinanceListEntity>>> getCompanyIndustryList() {
        // The industry list is typed with FinanceListEntity elements, matching the service
        // declaration.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getCompanyIndustryList();
    }
}
