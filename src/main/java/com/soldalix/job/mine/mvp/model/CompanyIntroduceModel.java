/*
 * Implements CompanyIntroduceContract.Model by forwarding each call to the MineService Retrofit
 * interface obtained from the repository manager. It reads and saves the company introduction text
 * and the official website. Every method returns the service's Observable unchanged, so
 * subscribing, threading and error handling are left to the caller. The model is activity-scoped,
 * and mApplication is field-injected after construction and cleared in onDestroy.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.contract.CompanyIntroduceContract;
import com.soldalix.job.mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CompanyIntroduceModel extends BaseModel implements CompanyIntroduceContract.Model {
    /**
     * Set by field injection only after the constructor has returned, so it is still null inside
     * the constructor.
     */
    @Inject
    Application mApplication;

    @Inject
    public CompanyIntroduceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Application reference when the model is destroyed, so any later read sees
        // null.
        mApplication = null;

    }

    @Override
    public Observable<DataResponse<String>> getCompanyIntroduce(String companyId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getCompanyIntroduce();
    }

    @Override
    public Observable<DataResponse<Object>> saveCompanyIntroduce(Map<String, String> map) {
        // The string map is sent as given; its keys must match what MineService declares for this
        // request.
        return mRepositoryManager.
                obtainRetrofitService(MineService.class).saveCompanyIntroduce(map);
    }

    @Override
    public Observable<DataResponse<Object>> saveCompanyOfficialWeb(Map<String, String> map) {
        return mRepositoryManager.
                obtainRetrofitService(MineService.class).saveCompanyOfficialWeb(map);
    }

    @Override
    public Observable<DataResponse<String>> getCompanyOfficialWebsite(String companyId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getCompanyOfficialWebsite();
    }
}
