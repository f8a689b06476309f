/*
 * Loads the list of selectable posts for a view and hands it over once it arrives. getPostList
 * routes the model call through RxUtil.applySchedulers tied to the view and passes failures to the
 * injected RxErrorHandler. onDestroy releases the three injected references after the base
 * teardown.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.mine.mvp.contract.SelectPostContract;
import com.soldalix.job.mine.mvp.model.entity.SelectPostEntity;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SelectPostPresenter extends BasePresenter<SelectPostContract.Model, SelectPostContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public SelectPostPresenter(SelectPostContract.Model model, SelectPostContract.View rootView) {
        super(model, rootView);
    }

    public void getPostList() {
        mModel.getPostList().compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<List<SelectPostEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<List<SelectPostEntity>> value) {
                        // Only the null check guards this call. A non-null list goes to doSuc even
                        // if it is empty or came with a failure code.
                        if (value.data != null) {
                            mRootView.doSuc(value.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    /**
     * The base teardown runs first. The fields are cleared afterward because they were set by
     * injection rather than by the constructor.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
