/*
 * Loads a filtered resume list and the company's posted positions for a fragment and passes the
 * results to its view. Both methods subscribe to a model observable after
 * RxUtil.applySchedulers(mRootView), using an ErrorHandleSubscriber built from mErrorHandler. Its
 * onError is overridden without calling super, so failures reach only the view's doFail. The three
 * injected fields are cleared in onDestroy.
 */
package com.soldalix.job.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.Pager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.CompanyResumeEntity;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.home.mvp.contract.ResumeContract;
import com.soldalix.job.home.mvp.model.entity.CompanyIssuePostEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ResumePresenter extends BasePresenter<ResumeContract.Model, ResumeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Only the model and view are set here; the injected fields are assigned after this returns.
     */
    @Inject
    public ResumePresenter(ResumeContract.Model model, ResumeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取简历列表
     *
     * @param pager        分页参数
     * @param expIdList    经验要求列表
     * @param eduIdList    学历要求列表
     * @param proId        省份id
     * @param cityId       城市id
     * @param positionId   职位id
     * @param skill        技能
     * @param positionType 职位类型
     * @param salaryMin    最小薪资
     * @param salaryMax    最大薪资
     */
    public void getResumeList(Pager pager, List<String> expIdList, List<String> eduIdList,
                              String proId, String cityId, String positionId, String skill,
                               int positionType, int salaryMin, int salaryMax) {
        // All keys except the salary bounds are always stored. This includes positionType even
        // when it is 0, and null strings or lists, which are stored as null values.
        Map<String, Object> params = new HashMap<>();
        params.put("pager", pager);
        params.put("expIdList", expIdList);
        params.put("eduIdList", eduIdList);
        params.put("proId", proId);
        params.put("cityId", cityId);
        params.put("skill", skill);
        params.put("positionId", positionId);
        params.put("positionType", positionType);
        // Only positive bounds are sent, so min 0 with max 10000 yields only salaryMax=10000, and
        // two zeros send no salary keys.
        if (salaryMin > 0 && salaryMax > 0) {
            params.put("salaryMin", salaryMin);
            params.put("salaryMax", salaryMax);
        } else if (salaryMin > 0) {
            params.put("salaryMin", salaryMin);
        } else if (salaryMax > 0) {
            params.put("salaryMax", salaryMax);
        }
        mModel.getResumeList(params)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<List<CompanyResumeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<List<CompanyResumeEntity>> dataResponse) {
                        mRootView.doSuc(dataResponse.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.doFail(t);
                    }
                });
    }

    /**
     * 获取企业职位
     */
    public void getCompanyPost() {
        // Sends no parameters, and a null response skips doIssuePostSuc. Errors go to the same
        // one-argument doFail used by the resume list, so the call's arguments alone do not show
        // which request failed.
        mModel.getCompanyIssuePostData()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<CompanyIssuePostEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<CompanyIssuePostEntity> dataResponse) {
                        if (dataResponse != null) {
                            mRootView.doIssuePostSuc(dataResponse.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.doFail(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
