/*
 * Fragment-scoped model for a company screen. It fetches a CompanyEntity of post counts through
 * MineService from the repository manager and returns that Observable unchanged. mApplication is
 * field-injected after construction and cleared in onDestroy.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.contract.CompanyContract;
import com.soldalix.job.mine.mvp.model.api.service.MineService;
import com.soldalix.job.mine.mvp.model.entity.CompanyEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Uses FragmentScope, unlike the activity-scoped models around it, so it belongs to a fragment's
 * component.
 */
@FragmentScope
public class CompanyModel extends BaseModel implements CompanyContract.Model {
    @Inject
    Application mApplication;

    @Inject
    public CompanyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Application reference on destroy; the field reads null afterwards.
        mApplication = null;

    }

    @Override
    public Observable<DataResponse<CompanyEntity>> getPostCount(String companyId) {
        return mRepositoryManager.
                obtainRetrofitService(MineService.class).getPostCount();
    }
}
