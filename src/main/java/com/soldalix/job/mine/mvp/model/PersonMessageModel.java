/*
 * Fetches and saves a user's profile data, and loads a city list and a header token, by turning
 * each contract call into one request on the MineService interface taken from the repository
 * manager. Construction needs only the repository manager, and the Application field is assigned
 * afterwards by field injection. onDestroy clears that field. Each method only builds and returns
 * an Observable, so the caller subscribes to it and handles the results and errors.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.http.entity.PersonMessageEntity;
import com.soldalix.job.mine.mvp.contract.PersonMessageContract;
import com.soldalix.job.mine.mvp.model.api.service.MineService;
import com.soldalix.job.mine.mvp.model.entity.HeaderEntity;
import com.soldalix.job.mine.mvp.model.entity.request.UserReq;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * The scope annotation lets the component holding this scope share one instance among everything
 * it injects.
 */
@ActivityScope
public class PersonMessageModel extends BaseModel implements PersonMessageContract.Model {
    /**
     * Package-private so the injector in this package can assign it. It is set only after the
     * constructor returns, so it is still null inside the constructor.
     */
    @Inject
    Application mApplication;

    @Inject
    public PersonMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs first, then the Application reference is dropped. Nothing in this class
     * may rely on mApplication after this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Observable<DataResponse<PersonMessageEntity>> getUserData(String userId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getUserData(userId);
    }

    @Override
    public Observable<DataResponse<Object>> saveUserData(UserReq userReq) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).saveUserData(userReq);
    }

    @Override
    public Observable<DataResponse<List<CityEntity>>> getCityList() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getCityData();
    }

    @Override
    public Observable<DataResponse<HeaderEntity>> getHeaderToken() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getSeekerHeaderToken();
    }

}
