/*
 * Implements the company detail Model by forwarding each call to a Retrofit service obtained from
 * the injected repository manager. Company list and detail go through HttpService, while resume
 * details, grant, collect, uncollect and collect status go through MineService. No method changes
 * its argument or the response; each returns the service's Observable as is, so request building
 * and error handling belong to the service and to whoever subscribes.
 */
package com.soldalix.job.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.home.mvp.model.entity.CompanyDetailEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyListEntity;
import com.soldalix.job.mine.mvp.model.api.service.MineService;
import com.soldalix.job.mine.mvp.model.entity.ResumeDetailsEntity;
import com.soldalix.job.mvp.contract.CompanyDetailContract;
import com.soldalix.job.mvp.model.api.HttpService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层实现了 CompanyDetailContract.Model,返回数据给 CompanyDetailPresenter(或方法)
 * ================================================
 */
@ActivityScope
public class CompanyDetailModel extends BaseModel implements CompanyDetailContract.Model {
  /**
   * Set by field injection after the constructor runs, so it is still null inside the constructor;
   * onDestroy sets it back to null.
   */
  @Inject
  Application mApplication;

  @Inject
  public CompanyDetailModel(IRepositoryManager repositoryManager) { // 将 CompanyDetailModel 的实例返回给 dagger,来提供 CompanyDetailPresenter (或方法)所需要的 Model
    super(repositoryManager);
  }

  /**
   * Runs the base model's teardown first, then drops the Application reference, so the field reads
   * null for any call made after this.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mApplication = null;
  }

  @Override
  public Observable<DataResponse<CompanyListEntity>> getComListObj(Map<String,Object> map) {
    return mRepositoryManager.obtainRetrofitService(HttpService.class).getComListObj(map);
  }

  @Override
  public Observable<DataResponse<CompanyDetailEntity>> getCompanyDetail(final String id) {
    return mRepositoryManager.obtainRetrofitService(HttpService.class).getCompanyDetail(id);
  }

  @Override
  public Observable<DataResponse<ResumeDetailsEntity>> getResumeDetails(final String id) {
    return mRepositoryManager.obtainRetrofitService(MineService.class).getResumeDetails(id);
  }

  @Override
  public Observable<DataResponse<ResumeDetailsEntity>> grantCV(final String id) {
    return mRepositoryManager.obtainRetrofitService(MineService.class).grantCV(id);
  }

  @Override
  public Observable<DataResponse<Object>> collect(Map<String,Object> map) {
    return mRepositoryManager.obtainRetrofitService(MineService.class).collect(map);
  }

  /**
   * The contract's uncollect maps onto the service method named cancelCollect, passing the id
   * through unchanged.
   */
  @Override
  public Observable<DataResponse<Object>> uncollect(final String id) {
    return mRepositoryManager.obtainRetrofitService(MineService.class).cancelCollect(id);
  }

  @Override
  public Observable<DataResponse<Object>> queryCollectStatus(final String seekerId) {
    // Takes a seeker id, not a company id, even though this model serves the company detail screen.
    return mRepositoryManager.obtainRetrofitService(MineService.class).queryCollectStatus(seekerId);
  }
}
