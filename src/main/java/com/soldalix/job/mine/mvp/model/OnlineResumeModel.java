/*
 * Reads the online resume and switches it open or closed. Each of these is a MineService request
 * with no parameters, returned as an unsubscribed Observable. Nothing here tracks whether the
 * resume is currently open, so each call simply issues its own request. The Application field is
 * injected after construction and nulled in onDestroy.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.contract.OnlineResumeContract;
import com.soldalix.job.mine.mvp.model.api.service.MineService;
import com.soldalix.job.mine.mvp.model.entity.OnlineResumeEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OnlineResumeModel extends BaseModel implements OnlineResumeContract.Model {
    /**
     * Must stay non-private for the members injector. It is null after onDestroy.
     */
    @Inject
    Application mApplication;

    @Inject
    public OnlineResumeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Observable<DataResponse<OnlineResumeEntity>> getOnlineResumeData() {
        return (mRepositoryManager.obtainRetrofitService(MineService.class)).getOnlineResumeData();
    }

    @Override
    public Observable<DataResponse<Object>> openResume() {
        return (mRepositoryManager.obtainRetrofitService(MineService.class)).openResume();
    }

    @Override
    public Observable<DataResponse<Object>> closeResume() {
        return (mRepositoryManager.obtainRetrofitService(MineService.class)).closeResume();
    }
}
