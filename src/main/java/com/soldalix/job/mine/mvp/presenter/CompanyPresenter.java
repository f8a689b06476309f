/*
 * Loads a company summary for a fragment-scoped screen. requestData passes a user id to the model
 * and runs the stream through RxUtil.applySchedulers with the view. A non-null payload goes to the
 * view's doSuc and a failure goes to its doError. onDestroy clears the injected references after
 * the base teardown.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.mine.mvp.contract.CompanyContract;
import com.soldalix.job.mine.mvp.model.entity.CompanyEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class CompanyPresenter extends BasePresenter<CompanyContract.Model, CompanyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public CompanyPresenter(CompanyContract.Model model, CompanyContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The user id is passed unchanged to the model's getPostCount. If the response carries null
     * data, the view gets no callback at all, neither doSuc nor doError.
     */
    public void requestData(String user_id) {
        mModel.getPostCount(user_id).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<CompanyEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<CompanyEntity> result) {
                        if (result.data!=null)
                        mRootView.doSuc(result.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.doError(e);
                    }
                });
    }

    /**
     * The base teardown comes first; the three injected references are nulled after it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
