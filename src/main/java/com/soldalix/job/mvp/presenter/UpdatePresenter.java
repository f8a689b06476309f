/*
 * Calls the model's checkUpdate and reports the result to a view. checkUpdate applies
 * RxUtil.applySchedulers with the view and subscribes with an ErrorHandleSubscriber on the
 * injected error handler. It forwards a non-null reply's data to updateSuc, even when that data is
 * null. On error the handler is told first, then updateFail is called.
 */
package com.soldalix.job.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.mine.mvp.model.entity.UpdateEntity;
import com.soldalix.job.mvp.contract.UpdateContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class UpdatePresenter extends BasePresenter<UpdateContract.Model, UpdateContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public UpdatePresenter(UpdateContract.Model model, UpdateContract.View rootView) {
        super(model, rootView);
    }

    public void checkUpdate() {
        mModel.checkUpdate().compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<UpdateEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<UpdateEntity> response) {
                        if (response != null) {
                            mRootView.updateSuc(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The view gets no message or throwable, only the fact that the call
                        // failed.
                        mRootView.updateFail();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the three injected references are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
