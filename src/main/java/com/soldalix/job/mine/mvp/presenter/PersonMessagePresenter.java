/*
 * Presenter for a personal-profile screen that passes four requests from its model to its view:
 * loading the user's data, saving it, loading a city list and loading a header token. Each method
 * takes an Observable from mModel, composes RxUtil.applySchedulers with the view, and subscribes
 * with an ErrorHandleSubscriber built on the injected mErrorHandler. Successful responses go to a
 * matching view callback and failures go to the shared error handler. The injected fields are
 * filled after construction and cleared in onDestroy, so requests only work between those two
 * points.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.http.entity.PersonMessageEntity;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.mine.mvp.contract.PersonMessageContract;
import com.soldalix.job.mine.mvp.model.entity.HeaderEntity;
import com.soldalix.job.mine.mvp.model.entity.request.UserReq;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PersonMessagePresenter extends BasePresenter<PersonMessageContract.Model, PersonMessageContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below. It is set by field injection after the
     * constructor has run, so it is still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Model and view go to BasePresenter, which is where the mModel and mRootView used by every
     * request method come from.
     */
    @Inject
    public PersonMessagePresenter(PersonMessageContract.Model model, PersonMessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取个人信息
     *
     * @param userId
     */
    public void getUserData(String userId) {
        mModel.getUserData(userId)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<PersonMessageEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<PersonMessageEntity> dataResponse) {
                        // A null response produces no view callback at all. A non-null response
                        // whose data is null still reaches doSuc, with null.
                        if (dataResponse != null)
                            mRootView.doSuc(dataResponse.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Delegating to super leaves error reporting entirely to mErrorHandler;
                        // the view gets no failure callback from this request.
                        super.onError(t);
                    }
                });
    }


    /**
     * Saves the profile described by req. The response body is not inspected; on success the view
     * only receives the fixed text "保存成功" (saved).
     */
    public void saveUserData(UserReq req) {
        mModel.saveUserData(req)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> dataResponse) {
                        mRootView.doSuc("保存成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    /**
     * 获取城市列表
     *
     */
    public void getCityList() {
        mModel.getCityList()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<List<CityEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<List<CityEntity>> dataResponse) {
                        // The city list reaches doCityData as the response carries it, so an empty
                        // or null list is passed through unchanged.
                        if (dataResponse != null)
                            mRootView.doCityData(dataResponse.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取头像token
     *
     */
    public void getHeaderToken() {
        mModel.getHeaderToken()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<HeaderEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<HeaderEntity> dataResponse) {
                        // The token entity goes to doHeaderToken only when a response object
                        // arrives; its data may still be null.
                        if (dataResponse != null)
                            mRootView.doHeaderToken(dataResponse.data);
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
        // Cleared after the base teardown, so a request started after onDestroy would build its
        // ErrorHandleSubscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
