/*
 * Activity-scoped model for a company-name input screen. It sends the caller's string map to
 * MineService from the repository manager: getCompanyData fetches a list of NameObjEntity matches,
 * and searchCompanyData fetches a single one. Both Observables are returned unchanged, and
 * mApplication is field-injected after construction and cleared in onDestroy.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.contract.CompanyNameInputContract;
import com.soldalix.job.mine.mvp.model.api.service.MineService;
import com.soldalix.job.mine.mvp.model.entity.NameObjEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CompanyNameInputModel extends BaseModel implements CompanyNameInputContract.Model {
    /**
     * Filled after construction by the members injector, so it is unavailable inside the
     * constructor.
     */
    @Inject
    Application mApplication;

    @Inject
    public CompanyNameInputModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the Application reference at teardown; later reads return null.
        mApplication = null;

    }

    @Override
    public Observable<DataResponse<List<NameObjEntity>>> getCompanyData(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getCompanyData(map);
    }

    @Override
    public Observable<DataResponse<NameObjEntity>> searchCompanyData(Map<String, String> map) {
        // Same map-style request as getCompanyData, but the response holds one entity instead of a
        // list.
        return mRepositoryManager.obtainRetrofitService(MineService.class).searchCompanyData(map);
    }
}
