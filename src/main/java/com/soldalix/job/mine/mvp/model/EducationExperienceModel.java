/*
 * Supplies the education-experience screen with network calls to read one entry by id, add, save
 * or delete entries, and fetch a list of ItemEntity options. Each call is a thin pass-through to
 * MineService. The maps and ids are forwarded unchanged, so their keys and formats must match what
 * the service methods take. An Application reference is injected into the field and dropped in
 * onDestroy.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.http.entity.ItemEntity;
import com.soldalix.job.mine.mvp.contract.EducationExperienceContract;
import com.soldalix.job.mine.mvp.model.api.service.MineService;
import com.soldalix.job.mine.mvp.model.entity.EducationExperienceEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class EducationExperienceModel extends BaseModel implements EducationExperienceContract.Model {
    /**
     * Must stay non-private, because the members injector assigns it directly. It is null during
     * the constructor and again after onDestroy.
     */
    @Inject
    Application mApplication;

    @Inject
    public EducationExperienceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * MineService is fetched on every call, and the Observable is returned unsubscribed, so the
     * caller chooses threads and handles errors.
     */
    @Override
    public Observable<DataResponse<EducationExperienceEntity>> getEducationExperienceData(String id) {
        return (mRepositoryManager.obtainRetrofitService(MineService.class)).getEducationExperienceData(id);
    }

    /**
     * The map goes through as given, with no check for empty maps or missing keys.
     */
    @Override
    public Observable<DataResponse<Object>> saveEducationExperience(Map<String, Object> map) {
        return (mRepositoryManager.obtainRetrofitService(MineService.class)).saveEducationExperience(map);
    }

    @Override
    public Observable<DataResponse<Object>> deleteEducationExperience(String id) {
        return (mRepositoryManager.obtainRetrofitService(MineService.class)).deleteEducationExperience(id);
    }

    @Override
    public Observable<DataResponse<Object>> addEducationExperience(Map<String, Object> map) {
        return (mRepositoryManager.obtainRetrofitService(MineService.class)).addEducationExperience(map);
    }

    @Override
    public Observable<DataResponse<List<ItemEntity>>> getEduList() {
        return (mRepositoryManager.obtainRetrofitService(MineService.class)).getEduList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }
}
