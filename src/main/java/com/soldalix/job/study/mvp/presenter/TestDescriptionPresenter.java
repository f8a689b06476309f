/*
 * Requests the description for a given poiId and hands it to an activity-scoped view.
 * getUserLevelByPoiId subscribes to the model's request through RxUtil.applySchedulers and the
 * injected error handler. A response that carries data reaches getUserLevelByPoiIdSuc, and errors
 * reach getUserLevelByPoiIdFail. onDestroy drops the injected references after the base
 * presenter's cleanup.
 */
package com.soldalix.job.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.study.mvp.contract.TestDescriptionContract;
import com.soldalix.job.study.mvp.model.entity.TestDescriptionEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TestDescriptionPresenter extends BasePresenter<TestDescriptionContract.Model, TestDescriptionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public TestDescriptionPresenter(TestDescriptionContract.Model model, TestDescriptionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取水平测试的说明
     */
    public void getUserLevelByPoiId(String poiId) {
        mModel.getUserLevelByPoiId(poiId)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<TestDescriptionEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<TestDescriptionEntity> commonDataResponse) {
                        // A response whose data is null triggers no view callback, so in that case
                        // the view gets neither success nor failure.
                        if(commonDataResponse.data != null) {
                            mRootView.getUserLevelByPoiIdSuc(commonDataResponse.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The throwable is handed to the view, which decides how the failure is
                        // shown.
                        mRootView.getUserLevelByPoiIdFail(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, while the injected fields are still set. Nulling them
        // afterwards means the presenter no longer holds them, so anything that needs
        // mErrorHandler after onDestroy would find null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
