/*
 * Presenter for the screen that manages opinion entries. It also loads a status value and a city
 * list for that screen. Each public method starts one request on the model and subscribes to it
 * with an ErrorHandleSubscriber, which sends failures to the injected RxErrorHandler. Results
 * reach the view through doSuc, setStatus or doCityData. Most calls take their threading and
 * lifecycle binding from RxUtil.applySchedulers. getStatus and saveStatus build that chain by hand
 * and add a retry. The injected fields are set after construction and cleared in onDestroy, so the
 * request methods are only usable between those two points.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.mine.mvp.contract.ManageOpinionContract;
import com.soldalix.job.mine.mvp.model.entity.ManageOpinionEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ManageOpinionPresenter extends BasePresenter<ManageOpinionContract.Model, ManageOpinionContract.View> {
    /**
     * Filled in by field injection after the constructor returns, so it is still null inside the
     * constructor. It must be set before any request method builds a subscriber.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Only the model and view come in through the constructor. The three fields below it are
     * injected separately afterwards.
     */
    @Inject
    public ManageOpinionPresenter(ManageOpinionContract.Model model, ManageOpinionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the opinion list and passes its data list to the view's doSuc overload for lists.
     */
    public void getManageOpinionList() {
        mModel.getManageOpinionList()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<List<ManageOpinionEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<List<ManageOpinionEntity>> dataResponse) {
                        // Guards only against a null response object. A null data list inside a
                        // non-null response still reaches doSuc.
                        if (dataResponse != null) {
                            mRootView.doSuc(dataResponse.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Keeps the default handling, which routes the throwable to the
                        // RxErrorHandler given to the subscriber. The view itself receives no
                        // failure callback here.
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads the current status as an Integer and pushes it to the view.
     */
    public void getStatus() {
        // The request is subscribed on the io scheduler, because the subscribeOn nearest the
        // source wins. The later subscribeOn(mainThread) only moves the doOnSubscribe hook.
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, before the error
        // reaches the subscriber. The lifecycle binding stops delivery once the view's lifecycle
        // ends.
        mModel.getStatus()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Integer> dataResponse) {
                        // setStatus is only called when the response carries a value. A null data
                        // leaves the view's status unchanged.
                        if (dataResponse.data != null) {
                            mRootView.setStatus(dataResponse.data);
                        }

                    }
                });
    }

    /**
     * Sends the chosen status to the model, using the same io, retry, main-thread and lifecycle
     * chain as getStatus.
     */
    public void saveStatus(int status) {
        mModel.saveStatus(status)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> data) {
                        // Any successful response, whatever its data, becomes a fixed message
                        // string for the view. Failures go only to the error handler.
                        mRootView.doSuc("修改成功");
                    }
                });
    }


    /**
     * Sends the caller's parameter map as given, with no checks here. On success the view gets a
     * fixed message string.
     */
    public void addManageOpinion(Map<String, Object> params) {
        mModel.addManageOpinion(params)
                .compose(RxUtil.applySchedulers(mRootView))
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

    /**
     * Deletes the entry with the given id. On success the view's doSuc receives a fixed message
     * string, not the server data.
     */
    public void deleteManageOpinion(String id) {
        mModel.deleteManageOpinion(id)
                .compose(RxUtil.applySchedulers(mRootView))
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

    /**
     * Same flow as addManageOpinion but calls the model's save request, and the view gets a
     * different fixed message string on success.
     */
    public void saveManageOpinion(Map<String, Object> params) {
        mModel.saveManageOpinion(params)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> stringDataResponse) {
                        mRootView.doSuc("保存成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads the city list and passes it to doCityData. As with the opinion list, only a null
     * response object is skipped.
     */
    public void getCityList() {
        mModel.getCityList()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<List<CityEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<List<CityEntity>> dataResponse) {
                        if (dataResponse != null) {
                            mRootView.doCityData(dataResponse.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Runs the base teardown first. It then drops the injected references, so any later call that
     * builds a subscriber would receive a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
