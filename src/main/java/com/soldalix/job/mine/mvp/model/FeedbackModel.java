/*
 * Sends feedback and fetches a HeaderEntity token for it. Both calls pass the caller's map
 * straight to MineService and return the Observable unchanged. The mApplication field is set after
 * construction and nulled in onDestroy, so code that reads it must run between those two points.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.contract.FeedbackContract;
import com.soldalix.job.mine.mvp.model.api.service.MineService;
import com.soldalix.job.mine.mvp.model.entity.HeaderEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class FeedbackModel extends BaseModel implements FeedbackContract.Model {
    /**
     * Must stay non-private, because the members injector assigns it directly.
     */
    @Inject
    Application mApplication;

    @Inject
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Observable<DataResponse<Object>> saveFeedback(Map<String, Object> map) {
        return (mRepositoryManager.obtainRetrofitService(MineService.class)).saveFeedback(map);
    }

    /**
     * The string map is forwarded as given, and its keys are whatever the service method requires.
     */
    @Override
    public Observable<DataResponse<HeaderEntity>> getFeedbackToken(Map<String, String> map) {
        return (mRepositoryManager.obtainRetrofitService(MineService.class)).getFeedbackToken(map);
    }
}
