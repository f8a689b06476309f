/*
 * Activity-scoped presenter that loads a paged list of collected resumes and deletes a collection
 * by id. Each method calls the model, applies RxUtil.applySchedulers with the view, and reports
 * the result back to the view. Failures go to the injected RxErrorHandler through
 * ErrorHandleSubscriber and are not forwarded to the view. Injected fields are filled after
 * construction and cleared in onDestroy.
 */
package com.soldalix.job.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.Pager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.CompanyResumeEntity;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.home.mvp.contract.CollectContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CollectPresenter extends BasePresenter<CollectContract.Model, CollectContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public CollectPresenter(CollectContract.Model model, CollectContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取用户收藏列表
     */
    public void getCollectResume(Pager page) {
        // The pager is sent under the key "page"; a null pager is stored as is, since HashMap
        // accepts null values.
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);

        mModel.getCollectResume(param).compose(RxUtil.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<DataResponse<List<CompanyResumeEntity>>>(mErrorHandler) {
            @Override
            public void onNext(DataResponse<List<CompanyResumeEntity>> dataResponse) {
                // Only the data payload reaches the view; other fields of the response are
                // dropped.
                if(dataResponse!=null)
                    mRootView.doSuc(dataResponse.data);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * 根据id删除收藏
     */
    public void deleteCollect(String id) {

        mModel.deleteCollect(id).compose(RxUtil.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
            @Override
            public void onNext(DataResponse<Object> dataResponse) {
                // The view gets a fixed success message; the response body is not read.
                mRootView.doDeleteSuc("删除成功");

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base cleanup; no new request should start
        // afterwards, because each subscriber is built with mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }


}
