/*
 * Loads company-name data for an activity-scoped screen. Both request methods put the given name
 * into a one-entry map under the key "name". They run the model's call through
 * RxUtil.applySchedulers with the view and hand the response payload to the view's doSuc. Failures
 * go to the view's doError, not to the error handler's default path. onDestroy runs the base
 * teardown and then drops the three injected references.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.mine.mvp.contract.CompanyNameInputContract;
import com.soldalix.job.mine.mvp.model.entity.NameObjEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CompanyNameInputPresenter extends BasePresenter<CompanyNameInputContract.Model, CompanyNameInputContract.View> {
    /**
     * These three are assigned by field injection after the constructor returns, so they are still
     * null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public CompanyNameInputPresenter(CompanyNameInputContract.Model model, CompanyNameInputContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The list payload reaches the view unchanged. A null or empty list is passed to doSuc as is,
     * with no null check here.
     */
    public void getCompanyData(String name) {
        // Gives the model a fresh single-entry map on every call, so a name containing anything at
        // all is sent as the one "name" value.
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        mModel.getCompanyData(map)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<List<NameObjEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<List<NameObjEntity>> entities) {
                        mRootView.doSuc(entities.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.doError(e);
                    }
                });
    }

    /**
     * Looks up one entity by name. A non-null payload goes to doSuc, and a null payload shows a
     * fixed message saying the company does not exist, so the view never gets null from this path.
     */
    public void searchCompanyData(String name) {
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        mModel.searchCompanyData(map).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<NameObjEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<NameObjEntity> nameObjEntity) {
                        if (nameObjEntity.data != null) {
                            mRootView.doSuc(nameObjEntity.data);
                        } else
                            mRootView.showMessage("公司不存在");
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.doError(e);
                    }
                });

    }

    /**
     * The base teardown runs first, then the injected references are cleared so the finished
     * presenter holds no handler, manager or Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
