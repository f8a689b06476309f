/*
 * Implements the interview Model by handing each query to HttpService from the repository manager
 * and returning its Observable unchanged; the two list queries pass their parameter map straight
 * through. It is annotated FragmentScope, while the company detail and update models use
 * ActivityScope.
 */
package com.soldalix.job.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.login.mvp.model.entity.InterviewEntity;
import com.soldalix.job.mvp.contract.InterviewContract;
import com.soldalix.job.mvp.model.api.HttpService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层实现了 InterviewContract.Model,返回数据给 InterviewPresenter(或方法)
 * ================================================
 */
@FragmentScope
public class InterviewModel extends BaseModel implements InterviewContract.Model {
  /**
   * Injected after construction and cleared again in onDestroy.
   */
  @Inject
  Application mApplication;

  @Inject
  public InterviewModel(IRepositoryManager repositoryManager) { // 将 InterviewModel 的实例返回给 dagger,来提供 InterviewPresenter (或方法)所需要的 Model
    super(repositoryManager);
  }

  /**
   * Base teardown runs before the Application reference is released; afterwards the field reads
   * null.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mApplication = null;
  }

  @Override
  public Observable<DataResponse<List<InterviewEntity>>> querySeekerInterview(Map<String, Object> map) {
    return mRepositoryManager.obtainRetrofitService(HttpService.class).querySeekerInterview(map);
  }

  @Override
  public Observable<DataResponse<List<InterviewEntity>>> queryCompanyInterview(Map<String, Object> map) {
    return mRepositoryManager.obtainRetrofitService(HttpService.class).queryCompanyInterview(map);
  }

  /**
   * Sends no parameters, so the service call is the same on every invocation.
   */
  @Override
  public Observable<DataResponse<Boolean>> queryInterviewMsg() {
    return mRepositoryManager.obtainRetrofitService(HttpService.class).queryInterviewMsg();
  }
}
