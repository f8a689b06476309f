/*
 * Loads the filter options and the full-time, part-time and internship position lists for a
 * fragment and hands the results to its view. Each load method builds its request (a single id for
 * screen data, a map for the lists), gets an observable from the model, applies
 * RxUtil.applySchedulers(mRootView) and subscribes with an ErrorHandleSubscriber built from
 * mErrorHandler. Successes go to doSuc or doListDataSuc and failures go to doFail, whose flag is
 * true only for screen data. Every load method uses mErrorHandler, which is injected after
 * construction and cleared in onDestroy, so calls belong between those two points.
 */
package com.soldalix.job.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.Pager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.home.mvp.contract.PositionContract;
import com.soldalix.job.home.mvp.model.entity.PositionEntity;
import com.soldalix.job.home.mvp.model.entity.ScreenEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class PositionPresenter extends BasePresenter<PositionContract.Model, PositionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public PositionPresenter(PositionContract.Model model, PositionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends one province id and passes only the response's data field to doSuc; a null response
     * produces no view call at all.
     */
    public void getScreenData(String proId) {
        mModel.getScreenData(proId)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<ScreenEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<ScreenEntity> dataResponse) {
                        if (dataResponse != null) {
                            mRootView.doSuc(dataResponse.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the base handling built from
                        // mErrorHandler before the view is told. The true flag marks a screen-data
                        // failure, while the list loaders pass false.
                        super.onError(t);
                        mRootView.doFail(true, t);
                    }
                });
    }

    /**
     * 获取全职列表
     *
     * @param pager       分页参数
     * @param proId       省份id
     * @param cityId      城市id
     * @param areaId      区id
     * @param intentId    意向id
     * @param salaryMin   最小薪资
     * @param salaryMax   最大薪资
     * @param expIdList   经验要求id列表
     * @param eduIdList   学历要求id列表
     * @param financeIdList 融资阶段id列表
     */
    public void getFullTimeList(Pager pager, String proId, String cityId, String areaId, String intentId, int salaryMin, int salaryMax, List<String> expIdList, List<String> eduIdList, List<String> financeIdList) {
        // Every key except the two salary bounds is always stored, so a null argument becomes a
        // null value under its key rather than a missing key, which HashMap allows.
        Map<String, Object> params = new HashMap<>();
        params.put("pager", pager);
        params.put("proId", proId);
        params.put("cityId", cityId);
        params.put("areaId", areaId);
        params.put("intentId", intentId);
        // A bound is sent only when it is above zero, which is the same as testing each bound on
        // its own. With min 3000 and max 0, only salaryMin=3000 is sent; with min 0 and max 8000,
        // only salaryMax=8000 is sent; with both at zero or below, neither is sent. The order of
        // the bounds is not checked, so min 9000 with max 5000 is sent as given.
        if (salaryMin > 0 && salaryMax > 0) {
            params.put("salaryMin", salaryMin);
            params.put("salaryMax", salaryMax);
        } else if (salaryMin > 0) {
            params.put("salaryMin", salaryMin);
        } else if (salaryMax > 0) {
            params.put("salaryMax", salaryMax);
        }

        params.put("expIdList", expIdList);
        params.put("eduIdList", eduIdList);
        params.put("financeIdList", financeIdList);

        mModel.getFullTimeList(params)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<List<PositionEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<List<PositionEntity>> dataResponse) {
                        if (dataResponse != null) {
                            // Only the wrapper is checked, so a null data list still reaches the
                            // view as null.
                            mRootView.doListDataSuc(dataResponse.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.doFail(false, t);
                    }
                });
    }

    /**
     * 获取兼职列表
     *
     * @param pager       分页参数
     * @param proId       省份id
     * @param cityId      城市id
     * @param areaId      区id
     * @param expIdList   经验要求id列表
     * @param eduIdList   学历要求id列表
     * @param financeIdList 融资阶段id列表
     */
    public void getPartTimeList(Pager pager, String proId, String cityId, String areaId, List<String> expIdList, List<String> eduIdList, List<String> financeIdList) {
        // Same request shape as getFullTimeList, but with no intentId and no salary keys.
        Map<String, Object> params = new HashMap<>();
        params.put("pager", pager);
        params.put("proId", proId);
        params.put("cityId", cityId);
        params.put("areaId", areaId);
        params.put("expIdList", expIdList);
        params.put("eduIdList", eduIdList);
        params.put("financeIdList", financeIdList);

        mModel.getPartTimeList(params)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<List<PositionEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<List<PositionEntity>> dataResponse) {
                        if (dataResponse != null) {
                            mRootView.doListDataSuc(dataResponse.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.doFail(false, t);
                    }
                });
    }

    /**
     * 获取实习列表
     *
     * @param pager       分页参数
     * @param proId       省份id
     * @param cityId      城市id
     * @param areaId      区id
     * @param intentId    意向id
     * @param expIdList   经验要求id列表
     * @param eduIdList   学历要求id列表
     * @param financeIdList 融资阶段id列表
     */
    public void getPracticeList(Pager pager, String proId, String cityId, String areaId, String intentId, List<String> expIdList, List<String> eduIdList, List<String> financeIdList) {
        // Same as getFullTimeList without the salary keys; intentId is still sent.
        Map<String, Object> params = new HashMap<>();
        params.put("pager", pager);
        params.put("proId", proId);
        params.put("cityId", cityId);
        params.put("areaId", areaId);
        params.put("intentId", intentId);
        params.put("expIdList", expIdList);
        params.put("eduIdList", eduIdList);
        params.put("financeIdList", financeIdList);

        mModel.getPracticeList(params)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<List<PositionEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<List<PositionEntity>> dataResponse) {
                        if (dataResponse != null) {
                            mRootView.doListDataSuc(dataResponse.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.doFail(false, t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and the three injected references are dropped after it, so
        // the presenter holds none of them once destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
