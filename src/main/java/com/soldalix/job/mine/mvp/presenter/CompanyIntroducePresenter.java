/*
 * Presenter that loads and saves two text values of a company, its introduction and its official
 * website, by calling the model and pushing results to the view. Each method builds one request,
 * applies RxUtil.applySchedulers with the view and subscribes with an ErrorHandleSubscriber.
 * Failures reach the injected RxErrorHandler because the overridden onError calls super. Both load
 * methods deliver through the same setData callback, and both save methods report through doSuc
 * with a fixed success text. The error handler, app manager and application are field-injected
 * after construction and released in onDestroy.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.mine.mvp.contract.CompanyIntroduceContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 通过此Presenter可以操作Model和View完成数据的交互
 * 如果没有特殊情况(需要自行定义泛型参数,自行实现[IModel]和[IView]),
 * 框架默认会使用[BaseModel]和[IView]给View注入,即 mModel 和 mRootView
 */

@ActivityScope
public class CompanyIntroducePresenter extends BasePresenter<CompanyIntroduceContract.Model, CompanyIntroduceContract.View> {
    /**
     * Field injection writes these fields directly, so they stay package-visible rather than
     * private. The error handler is read each time a new subscriber is created.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public CompanyIntroducePresenter(CompanyIntroduceContract.Model model, CompanyIntroduceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the introduction for userId. A null response is skipped, but a non-null one forwards
     * its data, which may itself be null, to setData.
     */
    public void getIntroduceData(String userId) {
        mModel.getCompanyIntroduce(userId)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<String> response) {
                        if (response != null) {
                            mRootView.setData(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends note and userId as a two-key string map. Any emitted response triggers the
     * save-success message without being inspected.
     */
    public void saveIntroduce(String note, String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("note", note);
        map.put("userId", userId);
        mModel.saveCompanyIntroduce(map)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> response) {
                        mRootView.doSuc("保存成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow as the introduction load, but for the website text, which lands in the same
     * setData callback.
     */
    public void getCompanyOfficialWebsite(String userId) {
        mModel.getCompanyOfficialWebsite(userId)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<String> response) {
                        if (response != null) {
                            mRootView.setData(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Saves the website under the key website alongside userId, and reports success exactly as
     * saveIntroduce does.
     */
    public void saveCompanyOfficialWebsite(String website, String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("website", website);
        map.put("userId", userId);
        mModel.saveCompanyOfficialWeb(map)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> response) {
                        mRootView.doSuc("保存成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Nulls the injected fields after the base teardown, so the presenter no longer holds the
     * application or the error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
