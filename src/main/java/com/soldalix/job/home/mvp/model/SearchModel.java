/*
 * Search model built with the repository manager; its Application field is injected after
 * construction and set to null once the base onDestroy has run.
 */
package com.soldalix.job.home.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.home.mvp.contract.SearchContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    /**
     * Package-private so SearchModel_MembersInjector can assign it after construction.
     */
    @Inject
    Application mApplication;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public io.reactivex.Observable<DataResponse<Object>> getList() {
        return null;
    }


}
