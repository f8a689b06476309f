/*
 * Backs the company-welfare screen with two network calls, one loading welfare data and one saving
 * a CompanyWelfareReq, each sent through MineService obtained from the repository manager. An
 * Application reference is set on the field after construction and cleared in onDestroy.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.contract.CompanyWelfareContract;
import com.soldalix.job.mine.mvp.model.api.service.MineService;
import com.soldalix.job.mine.mvp.model.entity.CompanyWelfareEntity;
import com.soldalix.job.mine.mvp.model.entity.request.CompanyWelfareReq;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CompanyWelfareModel extends BaseModel implements CompanyWelfareContract.Model {
    /**
     * Must stay non-private, because the members injector in this package assigns it directly. It
     * is still null while the constructor runs and is null again after onDestroy.
     */
    @Inject
    Application mApplication;

    @Inject
    public CompanyWelfareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    /**
     * The service is looked up on each call, and the Observable comes back unsubscribed, so
     * threading and error handling are left to the caller.
     */
    @Override
    public Observable<DataResponse<CompanyWelfareEntity>> getWelfareData(String bizId) {
        return (mRepositoryManager.obtainRetrofitService(MineService.class)).getWelfareData();
    }

    @Override
    public Observable<DataResponse<Object>> saveWelfare(CompanyWelfareReq req) {
        return (mRepositoryManager.obtainRetrofitService(MineService.class)).saveWelfare(req);
    }
}
