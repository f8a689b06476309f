/*
 * Loads company detail data for an activity-scoped screen. Each request runs the model's call
 * through RxUtil.applySchedulers with the view and passes the response payload to the view's
 * doSuc. Unlike the other presenters here, its onError overrides call super.onError, so failures
 * go to the injected RxErrorHandler rather than to the view. onDestroy nulls the injected
 * references after the base teardown.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.mine.mvp.contract.CompanyPreviewContract;
import com.soldalix.job.mine.mvp.model.entity.CompanyDetailsEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CompanyPreviewPresenter extends BasePresenter<CompanyPreviewContract.Model, CompanyPreviewContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public CompanyPreviewPresenter(CompanyPreviewContract.Model model, CompanyPreviewContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The loading indicator is shown before subscribing and hidden in onNext just before the
     * payload is delivered. The payload goes to doSuc even when it is null.
     */
    public void getCompanyDetailsData(String id){
        mRootView.showLoading();
        mModel.getCompanyDetailsData(id).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<CompanyDetailsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<CompanyDetailsEntity> entity) {
                        mRootView.hideLoading();
                        mRootView.doSuc(entity.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Delegates to ErrorHandleSubscriber, so the injected error handler
                        // processes the failure.
                        super.onError(e);
                    }
                });
    }

    /**
     * The keyword is passed straight to the model rather than wrapped in a map. No loading
     * indicator is shown, and the payload reaches doSuc even if null.
     */
    public void getCompanySearchMessage(String keyword) {
        mModel.getCompanySearchMessage(keyword).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<CompanyDetailsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<CompanyDetailsEntity> objectDataResponse) {
                        mRootView.doSuc(objectDataResponse.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * The base teardown runs before the injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
