/*
 * Presenter for company-related server actions: loading and saving scale and finance, saving,
 * updating, listing and deleting sites, fetching cities, obtaining a header upload token, and the
 * exitCompany and replaceCompany calls. Each method asks the model for one Observable and moves it
 * between threads, either with RxUtil.applySchedulers or with an inline chain that is bound to the
 * view's lifecycle. It then reports to the view through callbacks, and most writes end in doSave
 * with a short message. Failures go to the injected RxErrorHandler unless onError is overridden to
 * call the view's doFail instead.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.mine.mvp.contract.CompanyMessageContract;
import com.soldalix.job.mine.mvp.model.entity.CompanyScaleEntity;
import com.soldalix.job.mine.mvp.model.entity.FinanceObjEntity;
import com.soldalix.job.mine.mvp.model.entity.HeaderEntity;
import com.soldalix.job.mine.mvp.model.entity.request.CompanyScaleReq;
import com.soldalix.job.mine.mvp.model.entity.request.CompanySiteReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 通过此Presenter可以操作Model和View完成数据的交互
 * 如果没有特殊情况(需要自行定义泛型参数,自行实现[IModel]和[IView]),
 * 框架默认会使用[BaseModel]和[IView]给View注入,即 mModel 和 mRootView
 */

@ActivityScope
public class CompanyMessagePresenter extends BasePresenter<CompanyMessageContract.Model, CompanyMessageContract.View> {
    /**
     * These fields are package-visible so the members injector can assign them. Every
     * ErrorHandleSubscriber the methods below create captures mErrorHandler.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public CompanyMessagePresenter(CompanyMessageContract.Model model, CompanyMessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The first subscribeOn keeps the request itself on the io scheduler. The
     * subscribeOn(mainThread) placed after doOnSubscribe makes that empty callback run on the main
     * thread. Only a non-null data payload reaches doSuc, and errors fall through to the shared
     * error handler.
     */
    public void requestData(String userId) {
        mModel.getCompanyScale(userId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<CompanyScaleEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<CompanyScaleEntity> response) {
                        if (response.data != null) {
                           mRootView.doSuc(response.data);
                        }
                    }
                });
    }

    /**
     * Wraps the two entities and userId into a CompanyScaleReq. Any non-null response yields the
     * save-success message.
     */
    public void save(String userId, FinanceObjEntity financeObj, FinanceObjEntity scaleObj) {
        CompanyScaleReq req = new CompanyScaleReq();
        req.financeObj = financeObj;
        req.scaleObj = scaleObj;
        req.userId = userId;
        mModel.saveCompanyScale(req)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> response) {
                        if (response != null) {
                            mRootView.doSave("保存成功");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    /**
     * Sends a caller-built site request unchanged, and reports the result the same way save does.
     */
    public void saveSiteData(CompanySiteReq req) {
        mModel.saveSite(req)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> response) {
                        if (response != null) {
                            mRootView.doSave("保存成功");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
    /**
     * Same flow as saveSiteData but for an AddressEntity, reporting the modify-success text
     * instead.
     */
    public void updateAddress(AddressEntity address) {
        mModel.updateAddress(address)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> response) {
                        if (response != null) {
                            mRootView.doSave("修改成功");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Uses the inline thread chain so that showLoading runs on the main thread at subscription and
     * hideLoading runs in doFinally after completion, error or disposal. The city list, which may
     * be null, goes to doCityData.
     */
    public void getCityList() {
        mModel.getCityList().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

                .subscribe(new ErrorHandleSubscriber<DataResponse<List<CityEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<List<CityEntity>> response) {
                        if (response != null) {
                            mRootView.doCityData(response.data);
                        }
                    }
                });

    }
    /**
     * The user id is looked up from UserManager with the given context when this method is called,
     * not when the request runs.
     */
    public void getSiteList(Context context) {
        mModel.getSiteList(UserManager.getInstance().getUserInfo(context).getId())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<List<AddressEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<List<AddressEntity>> response) {
                        if (response != null) {
                            mRootView.doSiteList(response.data);
                        }
                    }

                    // Overrides onError without calling super, so this failure reaches only the
                    // view's doFail and not the shared error handler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.doFail(t);
                    }
                });
    }

    /**
     * Builds a raw map of id and userId and shows loading around the request, as getCityList does.
     * The delete-success text is reported for any emitted response.
     */
    public void deleteSite(String id, String userId) {
        Map map = new HashMap();
        map.put("id", id);
        map.put("userId", userId);
        mModel.deleteSite(map).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> response) {
                        mRootView.doSave("删除成功");
                    }
                });
    }

    /**
     * Requests an upload token with the fixed fileType jpg and type 2 for userId. The returned
     * HeaderEntity, which may be null, is handed to the view's getHeaderToken.
     */
    public void getHeaderToken(String userId) {
        Map map = new HashMap();
        map.put("fileType", "jpg");
        map.put("type", 2);
        map.put("userId", userId);
        mModel.getHeaderToken(map).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<HeaderEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<HeaderEntity> response) {
                        if (response != null) {
                            mRootView.getHeaderToken(response.data);
                        }
                    }
                });
    }

    /**
     * Calls the model with no arguments. Success gives the exit text, while errors bypass the
     * shared handler and go only to doFail.
     */
    public void exitCompany(){
        mModel.exitCompany().compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> response) {
                        mRootView.doSave("退出成功！");
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.doFail(t);
                    }
                });
    }

    /**
     * On non-null user data, doSave with an empty message runs before UserManager stores the new
     * user. Anything the view reads from UserManager inside doSave therefore still sees the
     * previous user. Errors go only to doFail.
     */
    public void replaceCompany(Context context) {
        mModel.replaceCompany().compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<UserEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<UserEntity> response) {
                        if (response.data != null){
                            mRootView.doSave("");
                            UserManager.getInstance().setUserInfo(context, response.data);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.doFail(t);
                    }
                });
    }
    /**
     * Drops the injected references after the base teardown, so the presenter stops holding the
     * application or the error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
