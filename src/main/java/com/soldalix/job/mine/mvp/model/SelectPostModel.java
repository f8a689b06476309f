/*
 * Loads a list of selectable posts through a single MineService request from the repository
 * manager, returned as an unsubscribed Observable. The Application field is injected after
 * construction and cleared in onDestroy.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.contract.SelectPostContract;
import com.soldalix.job.mine.mvp.model.api.service.MineService;
import com.soldalix.job.mine.mvp.model.entity.SelectPostEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SelectPostModel extends BaseModel implements SelectPostContract.Model {
    @Inject
    Application mApplication;

    @Inject
    public SelectPostModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Observable<DataResponse<List<SelectPostEntity>>> getPostList() {
        // This calls the no-argument getPostList overload. PostManageModel calls the one that
        // takes a PostManageReq, and Java picks between them by argument count.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getPostList();
    }
}
