/*
 * Activity-scoped presenter for the position details screen. It fetches a position's note by
 * pubPoiId and IM-related data from a caller-built parameter map, handing each payload to a view
 * callback. getPoiNote uses RxUtil.applySchedulers, while getIMRelateInfo builds its own chain
 * that shows a loading indicator for the duration of the request. Errors in both go to the
 * injected RxErrorHandler.
 */
package com.soldalix.job.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.home.mvp.contract.PositionDetailsContract;
import com.soldalix.job.home.mvp.model.entity.GetIMRelateInfoEntity;
import com.soldalix.job.home.mvp.model.entity.NoteEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PositionDetailsPresenter extends BasePresenter<PositionDetailsContract.Model, PositionDetailsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public PositionDetailsPresenter(PositionDetailsContract.Model model, PositionDetailsContract.View rootView) {
        super(model, rootView);
    }

    public void getPoiNote(String pubPoiId) {
        // The id goes to the model unchanged; the note payload reaches doSuc only when the
        // response object is non-null.
        mModel.getPoiNote(pubPoiId).compose(RxUtil.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<DataResponse<NoteEntity>>(mErrorHandler) {
            @Override
            public void onNext(DataResponse<NoteEntity> dataResponse) {
                if(dataResponse!=null)
                    mRootView.doSuc(dataResponse.data);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * 获取IM相关数据
     *
     * @param param
     */
    public void getIMRelateInfo(Map<String, Object> param) {
        // The caller owns the map's keys and values; the map is passed to the model unchanged.
        mModel.getIMRelateInfo(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // The subscribeOn(mainThread) below this step makes showLoading run on the
                    // main thread, even though the request itself runs on io.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally fires after completion, error or disposal, so the loading
                    // indicator is hidden on every exit path.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<GetIMRelateInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<GetIMRelateInfoEntity> iMRelateInfoEntityDataResponse) {
                        // The check is on the payload, not the response, so a response with null
                        // data leaves the view unchanged.
                        if (iMRelateInfoEntityDataResponse.data != null)
                            mRootView.getIMRelateInfoSuc(iMRelateInfoEntityDataResponse.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are released after the base cleanup; calling either fetch method
        // afterwards is not supported.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }


}
