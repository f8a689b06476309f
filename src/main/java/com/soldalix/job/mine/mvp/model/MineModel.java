/*
 * Fragment-scoped model that fetches the resume status as an integer through MineService. It holds
 * an Application reference that is injected after construction and cleared in onDestroy.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.contract.MineContract;
import com.soldalix.job.mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MineModel extends BaseModel implements MineContract.Model {
    /**
     * Must stay non-private, because the members injector assigns it directly.
     */
    @Inject
    Application mApplication;

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    /**
     * The Observable is returned unsubscribed, so the caller picks the threads.
     */
    @Override
    public Observable<DataResponse<Integer>> getResumeStatus() {
        return (mRepositoryManager.obtainRetrofitService(MineService.class)).getResumeStatus();
    }
}
