/*
 * Presenter for the online resume screen. It loads the resume data and switches the resume between
 * shown and hidden. Each method starts a model request wrapped by RxUtil.applySchedulers and
 * subscribes with an ErrorHandleSubscriber bound to the injected RxErrorHandler. On success the
 * result or a fixed message goes to the view's doSuc. For the open and close calls, a failure is
 * also reported to the view through doFail. Injected fields are set after construction and cleared
 * in onDestroy.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.mine.mvp.contract.OnlineResumeContract;
import com.soldalix.job.mine.mvp.model.entity.OnlineResumeEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OnlineResumePresenter extends BasePresenter<OnlineResumeContract.Model, OnlineResumeContract.View> {
    /**
     * Field-injected after construction. Every subscriber below is built with it, so it must be
     * set before any request method runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public OnlineResumePresenter(OnlineResumeContract.Model model, OnlineResumeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the resume and hands its data object to the view as is.
     */
    public void getOnlineResumeData() {
        mModel.getOnlineResumeData()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<OnlineResumeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<OnlineResumeEntity> onlineResumeEntityDataResponse) {
                        mRootView.doSuc(onlineResumeEntityDataResponse.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * Asks the model to open the resume. On success the view receives a fixed message string
     * rather than the response data.
     */
    public void openResume() {
        mModel.openResume()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> data) {
                        mRootView.doSuc("打开简历");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Runs after the error handler has seen the throwable, so a failure is
                        // both handled globally and passed to the view, for example to undo a
                        // toggle.
                        mRootView.doFail(t);
                    }
                });
    }


    /**
     * Mirrors openResume with the close request and a different fixed success message. Failures go
     * to the handler and then to doFail.
     */
    public void closeResume() {
        mModel.closeResume()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> data) {
                        mRootView.doSuc("隐藏简历");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.doFail(t);
                    }
                });
    }

    /**
     * Base teardown runs before the injected references are cleared. A request method called after
     * this would build a subscriber with a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
