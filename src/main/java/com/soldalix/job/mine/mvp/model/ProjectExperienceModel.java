/*
 * Reads, saves, adds and deletes a user's project-experience records through MineService requests
 * taken from the repository manager. Reading and deleting take a single id string. Saving and
 * adding take caller-built maps that are forwarded without any checks. Each method returns an
 * unsubscribed Observable, and the Application field is injected after construction and cleared in
 * onDestroy.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.contract.ProjectExperienceContract;
import com.soldalix.job.mine.mvp.model.api.service.MineService;
import com.soldalix.job.mine.mvp.model.entity.ProjectEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ProjectExperienceModel extends BaseModel implements ProjectExperienceContract.Model {
    @Inject
    Application mApplication;

    @Inject
    public ProjectExperienceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Observable<DataResponse<ProjectEntity>> getProjectExperienceData(String userId) {
        // The lookup is keyed by userId, while deletion is keyed by projectId, so callers need
        // both ids.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getProjectExperienceData(userId);
    }

    @Override
    public Observable<DataResponse<Object>> saveProjectExperience(Map<String, Object> map) {
        // Save and add are separate requests that both take a map. Choosing the wrong one sends
        // the data to the other request, because neither method checks the map's contents.
        return mRepositoryManager.obtainRetrofitService(MineService.class).saveProjectExperience(map);
    }

    @Override
    public Observable<DataResponse<Object>> deleteProjectExperience(String projectId) {
        // The id is forwarded unchanged, with no null or empty check.
        return mRepositoryManager.obtainRetrofitService(MineService.class).deleteProjectExperience(projectId);
    }

    @Override
    public Observable<DataResponse<Object>> addProjectExperience(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).addProjectExperience(map);
    }
}
