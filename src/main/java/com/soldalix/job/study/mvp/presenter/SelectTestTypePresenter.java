/*
 * Activity-scoped presenter that loads the list of SelectTestTypeEntity choices.
 * getSelectTypeList() calls the model's getPostList() and applies RxUtil.applySchedulers with the
 * root view. It reports non-null data to getSelectTypeListSuc and errors to
 * getSelectTypeListFailed. The three injected fields are set after construction and cleared in
 * onDestroy().
 */
package com.soldalix.job.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.study.mvp.contract.SelectTestTypeContract;
import com.soldalix.job.study.mvp.model.entity.SelectTestTypeEntity;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SelectTestTypePresenter extends BasePresenter<SelectTestTypeContract.Model, SelectTestTypeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public SelectTestTypePresenter(SelectTestTypeContract.Model model, SelectTestTypeContract.View rootView) {
        super(model, rootView);
    }

    public void getSelectTypeList(){
        mModel.getPostList()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<List<SelectTestTypeEntity>>>(mErrorHandler) {
                    // If data is null, the response is ignored, and the view gets neither
                    // callback.
                    @Override
                    public void onNext(DataResponse<List<SelectTestTypeEntity>> listDataResponse) {
                        if(listDataResponse.data != null)
                            mRootView.getSelectTypeListSuc(listDataResponse.data);
                    }

                    // There is no super.onError call, so the injected RxErrorHandler never
                    // receives this error; only the view's failure callback runs.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.getSelectTypeListFailed(t);
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown. A later getSelectTypeList() call would construct its
        // subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
