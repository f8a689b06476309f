/*
 * Activity-scoped model for a company preview screen that fetches CompanyDetailsEntity data
 * through MineService from the repository manager. It offers two requests, a details fetch and a
 * search-message fetch, and returns each Observable unchanged. mApplication is field-injected
 * after construction and released in onDestroy.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.contract.CompanyPreviewContract;
import com.soldalix.job.mine.mvp.model.api.service.MineService;
import com.soldalix.job.mine.mvp.model.entity.CompanyDetailsEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CompanyPreviewModel extends BaseModel implements CompanyPreviewContract.Model {
    /**
     * Set by the members injector after construction, not through the constructor.
     */
    @Inject
    Application mApplication;

    @Inject
    public CompanyPreviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the Application reference on destroy, so later reads see null.
        mApplication = null;

    }

    @Override
    public Observable<DataResponse<CompanyDetailsEntity>> getCompanyDetailsData(String companyId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getCompanyDetails();
    }

    @Override
    public Observable<DataResponse<CompanyDetailsEntity>> getCompanySearchMessage(String companyId) {
        // Passes companyId through to the service as its only argument.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getCompanySearchMessage(companyId);
    }
}
