package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.mine.mvp.contract.MineContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Fragment-scoped. The injected fields are set after construction and nulled in onDestroy.
 */
@FragmentScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the resume's visibility (1 = hidden) and hands it to the view as is, null included.
     */
    public void getResumeStatus() {
        mModel.getResumeStatus()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Integer> result) {
                        mRootView.setResumeStatus(result.data);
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
