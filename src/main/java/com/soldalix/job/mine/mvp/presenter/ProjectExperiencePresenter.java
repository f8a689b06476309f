/*
 * Presenter for a user's project-experience records: it loads them for a user id, saves edits,
 * deletes one by id and adds new ones. Each method takes an Observable from mModel, composes
 * RxUtil.applySchedulers with the view, and subscribes with an ErrorHandleSubscriber on the
 * injected mErrorHandler. The load passes the response data to doSuc, and each of the three writes
 * passes a fixed message to doSuc. Errors go only to the shared handler, never to the view
 * directly.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.mine.mvp.contract.ProjectExperienceContract;
import com.soldalix.job.mine.mvp.model.entity.ProjectEntity;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ProjectExperiencePresenter extends BasePresenter<ProjectExperienceContract.Model, ProjectExperienceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public ProjectExperiencePresenter(ProjectExperienceContract.Model model, ProjectExperienceContract.View rootView) {
        super(model, rootView);
    }

    public void getProjectExperienceData(String userId) {
        mModel.getProjectExperienceData(userId)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<ProjectEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<ProjectEntity> dataResponse) {
                        // The response is dereferenced with no null check, and its data reaches
                        // doSuc as is, including null.
                        mRootView.doSuc(dataResponse.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * The map goes to the model unchanged, so its keys and values are decided entirely by the
     * caller. On success the view gets "修改成功" (modified).
     */
    public void saveProjectExperience(Map<String, Object>  map) {
        mModel.saveProjectExperience(map)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> dataResponse) {
                        mRootView.doSuc("修改成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void deleteProjectExperience(String id) {
        // Only the record id is sent. The response body is ignored and success is shown as "删除成功"
        // (deleted).
        mModel.deleteProjectExperience(id)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> dataResponse) {
                        mRootView.doSuc("删除成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    public void addProjectExperience(Map<String, Object>  map) {
        // Like saveProjectExperience, it forwards the caller's map as is, but reports "添加成功"
        // (added) on success.
        mModel.addProjectExperience(map)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> dataResponse) {
                        mRootView.doSuc("添加成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs before the injected fields are nulled; any request started after
        // this would construct its subscriber with a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
