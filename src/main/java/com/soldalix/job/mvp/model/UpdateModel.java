/*
 * Implements the update Model with a single call to MineService's checkUpdate through the
 * repository manager, returning its Observable untouched; the Application field follows the same
 * inject-then-clear pattern as the other models.
 */
package com.soldalix.job.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.model.api.service.MineService;
import com.soldalix.job.mine.mvp.model.entity.UpdateEntity;
import com.soldalix.job.mvp.contract.UpdateContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层实现了 UpdateContract.Model,返回数据给 UpdatePresenter(或方法)
 * ================================================
 */
@ActivityScope
public class UpdateModel extends BaseModel implements UpdateContract.Model {
  @Inject
  Application mApplication;

  @Inject
  public UpdateModel(IRepositoryManager repositoryManager) { // 将 UpdateModel 的实例返回给 dagger,来提供 UpdatePresenter (或方法)所需要的 Model
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mApplication = null;
  }

  /**
   * Always sends the fixed string "1" as the service argument, so callers of checkUpdate cannot
   * choose a different value.
   */
  @Override
  public Observable<DataResponse<UpdateEntity>> checkUpdate() {
    return mRepositoryManager.obtainRetrofitService(MineService.class).checkUpdate("1");
  }
}
