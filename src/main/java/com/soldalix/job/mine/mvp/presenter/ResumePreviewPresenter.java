/*
 * Drives a resume preview screen: each public method starts one model request off the main thread
 * and reports the result to the view on arrival. getResumeDetails, queryIntentionInfo and
 * getPoiDetail build their thread, loading-indicator and lifecycle chain inline. collect,
 * cancelCollect, getOnlineResumeDetails and getPositionList hand that work to
 * RxUtil.applySchedulers. Failures go to the injected RxErrorHandler through
 * ErrorHandleSubscriber. Collect and cancel also post a CollectedSucEvent on the event bus, and
 * onDestroy drops the injected references.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.soldalix.job.common.eventbus.event.CollectedSucEvent;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.mine.mvp.contract.ResumePreviewContract;
import com.soldalix.job.mine.mvp.model.entity.GetPoiDetailEntity;
import com.soldalix.job.mine.mvp.model.entity.OnlineResumeDetailsEntity;
import com.soldalix.job.mine.mvp.model.entity.PubPositionListEntity;
import com.soldalix.job.mine.mvp.model.entity.ResumeDetailsEntity;
import com.soldalix.job.mine.mvp.model.entity.request.QueryIntentionInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ResumePreviewPresenter extends BasePresenter<ResumePreviewContract.Model, ResumePreviewContract.View> {
    /**
     * These fields are filled by field injection after the constructor runs, not through it, and
     * onDestroy sets them back to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public ResumePreviewPresenter(ResumePreviewContract.Model model, ResumePreviewContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The first subscribeOn runs the request on the io scheduler. The second affects only the
     * doOnSubscribe above it, so showLoading runs on the main thread. observeOn delivers results
     * on the main thread. doFinally hides the indicator after success, failure or disposal. The
     * lifecycle binding disposes the request when the view ends it.
     */
    public void getResumeDetails(String id) {
        mModel.getResumeDetails(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<ResumeDetailsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<ResumeDetailsEntity> value) {
                        // Code 1000 leads to doDetailsPermission instead of the details. A success
                        // passes data to the view, and any other code shows the server message.
                        if (value.getCode() == 1000) {
                            mRootView.doDetailsPermission();
                        } else if (value.isSuccess()) {
                            mRootView.doResumeDetailsSuc(value.data);
                        } else {
                            mRootView.showMessage(value.getMsg());
                        }
                    }
                });

    }

    //收藏简历
    public void collect(String seekerId, String seekIntentionId) {
        // Sends both ids in one map. A null id is stored as a null value, because HashMap accepts
        // nulls.
        Map<String, Object> map = new HashMap<>();
        map.put("seekIntentionId", seekIntentionId);
        map.put("seekerId", seekerId);
        mModel.collect(map).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {

                    @Override
                    public void onNext(DataResponse<Object> value) {
                        // Posted on every onNext without checking the response code. The value
                        // true marks a collect, posted under the COLLECT_RESUME_SUC tag.
                        EventBusManager.getInstance().post(new CollectedSucEvent(true),"COLLECT_RESUME_SUC");
                        mRootView.doSuc("收藏成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Delegates to the base class, which hands the error to mErrorHandler. In
                        // this case doSuc is not called.
                        super.onError(t);
                    }
                });
    }

    //取消收藏
    public void cancelCollect(String id) {
        // Takes a single id, unlike collect. On any onNext it posts false under a tag separate
        // from collect's, then reports the cancel text to the view.
        mModel.cancelCollect(id).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {

                    @Override
                    public void onNext(DataResponse<Object> value) {
                        EventBusManager.getInstance().post(new CollectedSucEvent(false),"UNCOLLECT_RESUME_SUC");
                        mRootView.doSuc("取消收藏");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void getOnlineResumeDetails(String id) {
        mModel.getOnlineResumeDetails(id).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<OnlineResumeDetailsEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(DataResponse<OnlineResumeDetailsEntity> value) {
                        // A null payload is dropped silently: the view is not called, no message
                        // is shown, and the response code is not checked.
                        if (value.data != null) {
                            mRootView.doDetailsSuc(value.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void getPositionList() {
        mModel.getPositionList().compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<List<PubPositionListEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(DataResponse<List<PubPositionListEntity>> value) {
                        // A non-null list reaches the view even when it is empty. Only a null list
                        // is dropped.
                        if (value.data != null) {
                            mRootView.doPositionListSuc(value.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Uses the same io-then-main chain as getResumeDetails, so the loading indicator shows for the
     * whole call and is hidden in doFinally.
     */
    public void queryIntentionInfo(String id) {
        mModel.queryIntentionInfo(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<QueryIntentionInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<QueryIntentionInfoEntity> value) {
                        // A null or failed response ends here with nothing shown. Unlike
                        // getResumeDetails, no server message is passed to the view.
                        if (value == null || !value.isSuccess()) {
                            return;
                        }
                        mRootView.queryIntentionInfoSuc(value.data);
                    }
                });

    }

    public void getPoiDetail(String id) {
        mModel.getPoiDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<GetPoiDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<GetPoiDetailEntity> value) {
                        // Only a successful response reaches the view. Its data is not checked, so
                        // getPoiDetailSuc can receive null.
                        if (value != null && value.isSuccess()) {
                            mRootView.getPoiDetailSuc(value.data);
                        }
                    }
                });

    }

    /**
     * Runs the base teardown first, then nulls each injected field, so the presenter no longer
     * holds the Application or the other injected objects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.imageLoader = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
