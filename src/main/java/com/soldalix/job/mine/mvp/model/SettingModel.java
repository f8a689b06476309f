/*
 * Backs settings actions: it reads a phone value, requests verification codes, checks whether a
 * password is set, sets or changes the password, and checks for an update. Each action is one
 * MineService request from the repository manager, returned as an unsubscribed Observable. The
 * password calls take caller-built string maps that are forwarded without checks. The Application
 * field is injected after construction and cleared in onDestroy.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.contract.SettingContract;
import com.soldalix.job.mine.mvp.model.api.service.MineService;
import com.soldalix.job.mine.mvp.model.entity.UpdateEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Observable<DataResponse<String>> getTel(String userId) {
        // The response body is a plain String, not an entity.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getTel(userId);
    }

    @Override
    public Observable<DataResponse<Object>> getCode(String account) {
        // getCode is keyed by an account and getNewCode by a mobile value, and they are separate
        // requests.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getCode(account);
    }

    @Override
    public Observable<DataResponse<Object>> getNewCode(String mobile) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getNewCode(mobile);
    }

    @Override
    public Observable<DataResponse<Boolean>> whetherSetPsw(String userId) {
        // The response carries a Boolean. The caller can use it to choose between setPsw and
        // amendPsw, which are separate requests with their own maps.
        return mRepositoryManager.obtainRetrofitService(MineService.class).whetherSetPsw(userId);
    }

    @Override
    public Observable<DataResponse<Object>> setPsw(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).setPsw(map);
    }

    @Override
    public Observable<DataResponse<Object>> amendPsw(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).amendPsw(map);
    }

    @Override
    public Observable<DataResponse<UpdateEntity>> checkUpdate() {
        // The constant "1" is passed on every call, so callers cannot choose that argument.
        return mRepositoryManager.obtainRetrofitService(MineService.class).checkUpdate("1");
    }
}
