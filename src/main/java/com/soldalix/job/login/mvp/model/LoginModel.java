/*
 * Implements the login contract's model by turning each call into a request on a Retrofit service
 * obtained from the repository manager. It returns that RxJava Observable unchanged, so the caller
 * picks threads and decides when to subscribe. Ten methods go through LoginService; city data and
 * the two code-sending calls go through MineService. Nothing is cached or transformed here. The
 * only field declared in this class is the application reference, which onDestroy clears.
 */
package com.soldalix.job.login.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.http.entity.ItemEntity;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.login.mvp.contract.LoginContract;
import com.soldalix.job.login.mvp.model.api.service.LoginService;
import com.soldalix.job.login.mvp.model.entity.HeaderTokenEntity;
import com.soldalix.job.login.mvp.model.entity.LoginEntity;
import com.soldalix.job.login.mvp.model.entity.request.SeekerReq;
import com.soldalix.job.mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Within one activity-scoped component, the same instance is reused by everything that asks for
 * the model.
 */
@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        // BaseModel keeps this as mRepositoryManager, which every request method below uses to
        // obtain its service.
        super(repositoryManager);
    }

    /**
     * 清除引用
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup, so the model no longer holds the application once its scope
        // ends.
        this.mApplication = null;
    }

    /**
     * 根据验证码登录
     */
    @Override
    public Observable<DataResponse<LoginEntity>> loginbyCode(Map<String, String> params) {
        // The params map is sent as the request body; its keys must be the field names the server
        // expects.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .loginByCode(params);
    }

    /**
     * 根据密码登录
     */
    @Override
    public Observable<DataResponse<LoginEntity>> loginbyPwd(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .loginbyPwd(params);
    }

    @Override
    public Observable<DataResponse<Object>> resetPwd(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .resetPwd(params);
    }

    @Override
    public Observable<DataResponse<Object>> sendCode(String phone) {
        // The phone becomes a path segment of login/sendCode/{tel}, and Retrofit rejects a null
        // path value.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .sendCode(phone);
    }

    @Override
    public Observable<DataResponse<List<CityEntity>>> getCityList() {
        // City data comes from the mine module's service, not from LoginService.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getCityData();
    }

    @Override
    public Observable<DataResponse<HeaderTokenEntity>> getHeaderToken() {
        // This is the seeker variant, a GET with no arguments; the company token call on
        // LoginService is a POST with a map.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .getSeekerHeaderToken();
    }

    @Override
    public Observable<DataResponse<List<ItemEntity>>> getEduList() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .getEduList();
    }

    @Override
    public Observable<DataResponse<UserEntity>> addSeekerDetail(SeekerReq req) {
        // The whole SeekerReq is serialized as the body, and the reply carries the resulting
        // UserEntity.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .addSeekerDetail(req);
    }

    @Override
    public Observable<DataResponse<String>> judgeCode(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .judgeCode(params);
    }

    @Override
    public Observable<DataResponse<Object>> judgeBindingPhoneNum(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .judgeBindingPhoneNum(params);
    }

    @Override
    public Observable<DataResponse<Object>> registIM() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .registerIM();
    }

    @Override
    public Observable<DataResponse<Object>> getCode(String userId) {
        // Goes through MineService rather than the method of the same name on LoginService.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getCode(userId);
    }

    @Override
    public Observable<DataResponse<Object>> getNewCode(String tel) {
        // Like getCode, this uses MineService instead of LoginService's getNewCode.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getNewCode(tel);
    }
}
