/*
 * Runs a work-experience screen: it loads a user's work-experience data, saves, deletes and adds
 * entries, and loads a company industry list. Each method sends one WorkExperienceContract.Model
 * request, composes it with RxUtil.applySchedulers bound to the view, and subscribes with an
 * ErrorHandleSubscriber. Results go to doSuc or doCompanyIndustryList. No onError here calls the
 * view, so failures reach only the injected RxErrorHandler. The injected fields are set after
 * construction and nulled in onDestroy, so requests belong between the two.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.mine.mvp.contract.WorkExperienceContract;
import com.soldalix.job.mine.mvp.model.entity.FinanceListEntity;
import com.soldalix.job.mine.mvp.model.entity.WorkExperienceEntity;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WorkExperiencePresenter extends BasePresenter<WorkExperienceContract.Model, WorkExperienceContract.View> {
    /**
     * Package-visible so that WorkExperiencePresenter_MembersInjector can assign it; it is null
     * before injection and after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public WorkExperiencePresenter(WorkExperienceContract.Model model, WorkExperienceContract.View rootView) {
        super(model, rootView);
    }

    public void getWorkExperienceData(String userId) {
        mModel.getWorkExperienceData(userId).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<WorkExperienceEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<WorkExperienceEntity> workExperienceEntityDataResponse) {
                        // The response's data goes to doSuc without any success-flag check, so the
                        // view gets whatever the data field holds, including null.
                        mRootView.doSuc(workExperienceEntityDataResponse.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
    public void saveWorkExperience(Map<String,Object> value) {
        // The map reaches the model as given. The fixed success text is reported for any emitted
        // response without reading its success flag, and deleteWorkExperience and
        // addWorkExperience behave the same way.
        mModel.saveWorkExperience(value).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> stringDataResponse) {
                        mRootView.doSuc("修改成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
    public void deleteWorkExperience(String id) {
        // The entry is identified by its id alone; no user id is sent.
        mModel.deleteWorkExperience(id).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> stringDataResponse) {
                        mRootView.doSuc("删除成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
    public void addWorkExperience(Map<String,Object> value) {
        // Takes the same kind of map as saveWorkExperience but goes through the model's add
        // request.
        mModel.addWorkExperience(value).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> stringDataResponse) {
                        mRootView.doSuc("添加成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
    public void getCompanyIndustryList() {
        mModel.getCompanyIndustryList().compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<List<FinanceListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<List<FinanceListEntity>> dataResponse) {
                        // A null response produces no callback. The list inside may still be null
                        // and is forwarded unchanged.
                        if (dataResponse != null) {
                            mRootView.doCompanyIndustryList(dataResponse.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are cleared. A later request
        // would create its subscriber with a null RxErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
