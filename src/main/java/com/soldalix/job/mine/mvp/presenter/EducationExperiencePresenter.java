/*
 * Handles education records for the view: it fetches a record by id, adds, edits or deletes one,
 * and loads the list of education levels. The record and level methods follow one pattern: call
 * the model, apply RxUtil.applySchedulers with the view, and subscribe with an
 * ErrorHandleSubscriber tied to the injected RxErrorHandler. Success is reported through doSuc,
 * with either the fetched entity or a fixed message text, so the view tells the cases apart by the
 * argument; the level list goes to setEduList instead.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.http.entity.ItemEntity;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.mine.mvp.contract.EducationExperienceContract;
import com.soldalix.job.mine.mvp.model.entity.EducationExperienceEntity;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class EducationExperiencePresenter extends
        BasePresenter<EducationExperienceContract.Model, EducationExperienceContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public EducationExperiencePresenter(EducationExperienceContract.Model model, EducationExperienceContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取教育经历数据
     */
    public void getEducationExperienceContractData(String eduId) {

        // The id is passed through unchanged, with no empty or null check here.
        mModel.getEducationExperienceData(eduId)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<EducationExperienceEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<EducationExperienceEntity> response) {
                        // response.data goes to the view without a null check, so the view
                        // receives null whenever data is null.
                        mRootView.doSuc(response.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Delegating keeps the RxErrorHandler handling; the view gets no doSuc
                        // call on failure.
                        super.onError(e);
                    }
                });
    }


    /**
     * 修改保存教育经历
     */
    public void saveEducationExperience(Map<String, Object> params) {

        // The map is passed on untouched. Its keys are set by the caller and read by the model,
        // not checked here.
        mModel.saveEducationExperience(params)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> stringDataResponse) {
                        // The reply body is ignored; reaching onNext is treated as a successful
                        // edit.
                        mRootView.doSuc("修改成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 删除教育经历
     */
    public void deleteEducationExperience(String eduId) {

        // After a delete the view gets only a message, not fresh data, so reloading is up to the
        // view.
        mModel.deleteEducationExperience(eduId)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> dataResponse) {
                        mRootView.doSuc("删除成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 添加保存教育经历
     */
    public void addEducationExperience(Map<String, Object> params) {
        // Same flow as the edit but through the add call. Only the message text tells the view
        // which one succeeded.
        mModel.addEducationExperience(params)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> stringDataResponse) {
                        mRootView.doSuc("添加成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //获取学历列表
    public void getEduList(){
        // Loads the education level choices on their own, apart from any record request.
        mModel.getEduList()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<List<ItemEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<List<ItemEntity>> mListDataResponse) {
                        // Only the wrapper is checked, so a null data list is still passed to
                        // setEduList.
                        if(mListDataResponse!=null){
                            mRootView.setEduList(mListDataResponse.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references once the presenter is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
