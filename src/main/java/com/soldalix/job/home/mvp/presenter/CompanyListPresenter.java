/*
 * Activity-scoped presenter for company browsing: it loads filter dictionaries, a filtered paged
 * company list, one company's details, all posts of a company, and posts matching a position. Each
 * method builds its request, calls the matching model method, and forwards the response data to a
 * view callback only when the response object is non-null. Most chains use RxUtil.applySchedulers;
 * getCompanyAllPost builds its own threading, retry and lifecycle binding. Errors go to
 * RxErrorHandler, and only the company-list call also tells the view through doFail.
 */
package com.soldalix.job.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.Pager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.home.mvp.contract.CompanyListContract;
import com.soldalix.job.home.mvp.model.entity.AllPoiListEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyAllPostEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyDetailsEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyDictEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyListEntity;
import com.soldalix.job.home.mvp.model.entity.request.CompanyListReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CompanyListPresenter extends BasePresenter<CompanyListContract.Model, CompanyListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CompanyListPresenter(CompanyListContract.Model model, CompanyListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取企业筛选信息
     */

    public void getCompanyData() {
        // Takes no arguments; the dictionary payload goes to the generic doSuc callback.
        mModel.getCompanyData().compose(RxUtil.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<DataResponse<CompanyDictEntity>>(mErrorHandler) {
            @Override
            public void onNext(DataResponse<CompanyDictEntity> dataResponse) {
                if (dataResponse != null)
                    mRootView.doSuc(dataResponse.data);

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }


    /**
     * 获取公司列表
     *
     * @param pager
     * @param proId
     * @param cityId
     * @param areaId
     * @param comName
     * @param financeIdList
     * @param scaleIdList
     * @param tradeIdList
     */
    public void getCompanyList(Pager pager, String proId, String cityId, String areaId, String comName, List<String> financeIdList, List<String> scaleIdList, List<String> tradeIdList) {
        // Every argument is copied unchanged into the request, so null filters or an empty name
        // reach the model as given.
        CompanyListReq param=new CompanyListReq();
        param.pager=pager;
        param.areaId=areaId;
        param.cityId=cityId;
        param.proId=proId;
        param.comName=comName;
        param.financeIdList=financeIdList;
        param.scaleIdList=scaleIdList;
        param.tradeIdList=tradeIdList;

        mModel.getCompanyList(param).compose(RxUtil.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<DataResponse<List<CompanyListEntity>>>(mErrorHandler) {
            @Override
            public void onNext(DataResponse<List<CompanyListEntity>> dataResponse) {
                if(dataResponse!=null)
                    mRootView.doCompanyListSuc(dataResponse.data);
            }

            @Override
            public void onError(Throwable t) {
                // The error handler runs first; doFail then lets the view react to the failure of
                // this call in particular.
                super.onError(t);
                mRootView.doFail(t);
            }
        });


    }


    /**
     * 获取公司详情
     */
    public void getCompanyContent(String comId) {
        // The company id is passed straight to the model without checks.
        mModel.getCompanyContent(comId).compose(RxUtil.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<DataResponse<CompanyDetailsEntity>>(mErrorHandler) {
            @Override
            public void onNext(DataResponse<CompanyDetailsEntity> dataResponse) {
                if(dataResponse!=null)
                    mRootView.doCompanyContentSuc(dataResponse.data);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });

    }


    /**
     * 获取企业的所有招聘信息(查看全部)
     * @param page
     * @param comId
     */
    public void getCompanyAllPost(Pager page, String comId) {
        // The map keys "page" and "comId" are the names the model receives; renaming them changes
        // the request.
        Map<String,Object> param=new HashMap<>();
        param.put("page",page);
        param.put("comId",comId);

        // The subscribeOn closest to the source decides where the source runs, so the request runs
        // on io; the later subscribeOn(mainThread) affects only the operators between the two.
        mModel.getCompanyAllPost(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<CompanyAllPostEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<CompanyAllPostEntity> companyAllPostEntityDataResponse) {
                        // Besides the data, the response's totalCount goes to the view, which none
                        // of the other calls pass.
                        if(companyAllPostEntityDataResponse!=null)
                            mRootView.doCompanyAllPostSuc(companyAllPostEntityDataResponse.data,companyAllPostEntityDataResponse.totalCount);
                    }
                });
    }

    /**
     * 获取符合条件的职位信息
     * @param page
     * @param comId
     * @param positionId
     */
    public void getCompanyPost(Pager page, String comId, String positionId) {
        // Three keys, page, comId and positionId, go to the model; a null positionId is kept in
        // the map.
        Map<String,Object> param=new HashMap<>();
        param.put("page",page);
        param.put("comId",comId);
        param.put("positionId",positionId);

        mModel.getCompanyPost(param).compose(RxUtil.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<DataResponse<List<AllPoiListEntity>>>(mErrorHandler) {
            @Override
            public void onNext(DataResponse<List<AllPoiListEntity>> listDataResponse) {
                // The matching posts list is passed as is; an empty list in a non-null response
                // still reaches doCompanyPostSuc.
                if(listDataResponse!=null)
                    mRootView.doCompanyPostSuc(listDataResponse.data);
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
        // All four injected references are released after the base cleanup; no request should
        // start afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


}
