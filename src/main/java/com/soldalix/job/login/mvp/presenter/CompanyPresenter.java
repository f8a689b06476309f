/*
 * Drives the company screens of the login flow. Each public method asks the model for one
 * request's stream, runs it with the view's loading state shown around it, and passes the response
 * body to a matching view callback. The model and view arrive through the constructor, while the
 * error handler and the two app-level objects are set on the fields after construction. Errors
 * reach the injected handler through each subscriber's base onError.
 */
package com.soldalix.job.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.http.entity.QueryComStatusEntity;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.login.mvp.contract.CompanyContract;
import com.soldalix.job.login.mvp.model.entity.CompanyDictResponse;
import com.soldalix.job.login.mvp.model.entity.HeaderTokenEntity;
import com.soldalix.job.login.mvp.model.entity.TradeDictEntity;
import com.soldalix.job.login.mvp.model.entity.request.CompanyReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CompanyPresenter extends BasePresenter<CompanyContract.Model, CompanyContract.View> {
    /**
     * Set after the constructor runs; every request subscriber hands it to its base class, so it
     * must be in place before any request method is called.
     */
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
     * 查询行业领域
     */
    public void findTradeDict() {
        // The first subscribeOn puts the model's request on the io scheduler. The second, placed
        // after doOnSubscribe, makes showLoading run on the main thread, and observeOn brings
        // onNext back there as well. doFinally hides the loading state on completion, error or
        // disposal, and the lifecycle binding disposes the request along with the view. The next
        // three methods repeat this chain.
        mModel.findTradeDict().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<List<TradeDictEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<List<TradeDictEntity>> response) {
                        // Only a null response is filtered out; response.data is forwarded even
                        // when it is null, so the view callback has to accept null.
                        if (response != null) {
                            mRootView.findTradeDictSuc(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Delegates to the base subscriber, which hands the error to the injected
                        // handler; no view callback is made here.
                        super.onError(t);
                    }

                });
    }

    /**
     * 查询企业状态
     */
    public void queryComStatus(String comId) {
        mModel.queryComStatus(comId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<QueryComStatusEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<QueryComStatusEntity> response) {
                        if (response != null) {
                            mRootView.queryComStatusSuc(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                });
    }

    /**
     * Loads the company dictionary with the same chain; the body goes to findCompanyDictSuc even
     * when data is null.
     */
    public void findCompanyDict() {
        mModel.findCompanyDict().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<CompanyDictResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<CompanyDictResponse> response) {
                        if (response != null) {
                            mRootView.findCompanyDictSuc(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                });
    }

    /**
     * params go to the model as given, and the resulting token entity goes to getHeaderTokenSuc.
     */
    public void getHeaderToken(Map<String, Object> params) {
        mModel.getHeaderToken(params).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<HeaderTokenEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<HeaderTokenEntity> response) {
                        if (response != null) {
                            mRootView.getHeaderTokenSuc(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                });
    }

    public void addSeekerDetail(CompanyReq req) {
        mModel.perfectComDetail(req).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<UserEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<UserEntity> response) {
                        // The success message depends on isSuccess(), but perfectComDetailSuc runs
                        // either way, so on a response that is not a success the view still
                        // receives whatever data came back, possibly null.
                        if (response.isSuccess()) {
                            mRootView.showMessage("提交成功！");
                        }
                        mRootView.perfectComDetailSuc(response.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Runs after the error handler has processed the failure, so the
                        // throwable's message is also shown on the view.
                        mRootView.showMessage(t.getMessage());
                    }

                });
    }

    public void addCompany(Map<String, Object> params) {
        // Threading and loading are left to RxUtil.applySchedulers with the view, instead of the
        // inline chain used by the methods above.
        mModel.addCompany(params)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("提交成功！");
                        }
                        // This request returns no user, so the same completion callback is reused
                        // with null; it fires whether or not isSuccess() held.
                        mRootView.perfectComDetailSuc(null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //    注册企业-登陆
    public void queryCompanyLogin(String userId) {
        mModel.queryCompanyLogin(userId)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<UserEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<UserEntity> response) {
                        // A response without data triggers nothing, so in that case the view gets
                        // no callback at all.
                        if (response.data != null) {
                            mRootView.perfectComDetailSuc(response.data);
                        }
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
        // The injected references are cleared after the base teardown has run, so no request
        // method should be called on this presenter afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
