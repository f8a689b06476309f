/*
 * Implements the company contract. Each call asks the repository manager for LoginService and
 * returns its Observable unchanged, leaving subscription, threading and error handling to the
 * caller. Each method maps one-to-one to a LoginService call; only getHeaderToken is renamed, to
 * headerTokenEntity. The model is activity-scoped and drops its injected Application in onDestroy.
 */
package com.soldalix.job.login.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.http.entity.QueryComStatusEntity;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.login.mvp.contract.CompanyContract;
import com.soldalix.job.login.mvp.model.api.service.LoginService;
import com.soldalix.job.login.mvp.model.entity.CompanyDictResponse;
import com.soldalix.job.login.mvp.model.entity.HeaderTokenEntity;
import com.soldalix.job.login.mvp.model.entity.TradeDictEntity;
import com.soldalix.job.login.mvp.model.entity.request.CompanyReq;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CompanyModel extends BaseModel implements CompanyContract.Model {
    /**
     * BaseModel stores the repository manager as mRepositoryManager, which the service lookups
     * below rely on.
     */
    @Inject
    public CompanyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Filled by field injection after construction, so it is null until the members injector runs.
     */
    @Inject
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; the model keeps no Application reference once destroyed.
        this.mApplication = null;
    }

    @Override//行业列表
    public Observable<DataResponse<List<TradeDictEntity>>> findTradeDict() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).findTradeDict();
    }

    @Override
    public Observable<DataResponse<CompanyDictResponse>> findCompanyDict() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).findCompanyDict();
    }

    @Override
    public Observable<DataResponse<HeaderTokenEntity>> getHeaderToken(Map<String,Object> param) {
        // The contract name differs from the service method, and the parameter map passes through
        // without any checks.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).headerTokenEntity(param);
    }

    @Override
    public Observable<DataResponse<UserEntity>> perfectComDetail(CompanyReq companyReq) {
        // The request object is sent as given; the UserEntity returned is the server's result, not
        // a local copy of the request.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).perfectComDetail(companyReq);
    }

    @Override
    public Observable<DataResponse<QueryComStatusEntity>> queryComStatus(String companyId) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).queryComStatus(companyId);
    }

    @Override
    public Observable<DataResponse<Object>> addCompany(Map<String, Object> param) {
        // Returns DataResponse<Object>, so callers can read only success or failure from it.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).addCompany(param);
    }

    @Override
    public Observable<DataResponse<UserEntity>> queryCompanyLogin(String userId) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).queryCompanyLogin(userId);
    }
}
