/*
 * Defines the update check: the Model's checkUpdate takes no arguments and yields an UpdateEntity,
 * which the View receives in updateSuc, while updateFail carries no error detail.
 */
package com.soldalix.job.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.model.entity.UpdateEntity;

import io.reactivex.Observable;

public interface UpdateContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void updateSuc(UpdateEntity para);

    void updateFail();
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<DataResponse<UpdateEntity>> checkUpdate();
  }
}
