/*
 * Sends user feedback and fetches a feedback token for the view. Both methods call the model, go
 * through RxUtil.applySchedulers with the view, and subscribe with an ErrorHandleSubscriber bound
 * to the injected RxErrorHandler, so errors go to that handler and only successes reach the view.
 * The token request builds its own parameter map from the user id, while the feedback map is
 * passed in whole by the caller.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.mine.mvp.contract.FeedbackContract;
import com.soldalix.job.mine.mvp.model.entity.HeaderEntity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FeedbackPresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public FeedbackPresenter(FeedbackContract.Model model, FeedbackContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 提交反馈
     */
    public void saveFeedback(Map<String, Object> params) {

        // The reply body is ignored. Reaching onNext means the feedback was accepted, and the view
        // gets a fixed message.
        mModel.saveFeedback(params)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> dataResponse) {

                        mRootView.doSuc("反馈成功");

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }


    public void getFeedbackToken(String userId) {

        // Builds a one-entry map under the key "userId". A null userId is stored as is, since
        // HashMap allows null values.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);

        mModel.getFeedbackToken(params)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<HeaderEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<HeaderEntity> dataResponse) {
                        // Without data the view gets no callback at all, neither success nor
                        // error.
                        if (dataResponse.data != null)
                            mRootView.doFeedbackTokenSuc(dataResponse.data);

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
        // Set to null after super.onDestroy() so the presenter no longer holds these objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
