/*
 * Contract for the position list: one call loads filter options for a city id, and three calls
 * load full-time, part-time or practice listings from the same kind of parameter map, all three
 * returning the PositionEntity list type that doListDataSuc accepts.
 */
package com.soldalix.job.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.home.mvp.model.entity.PositionEntity;
import com.soldalix.job.home.mvp.model.entity.ScreenEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PositionContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void doListDataSuc(List<PositionEntity> dataList);
        /**
         * Takes the ScreenEntity payload that getScreenData wraps.
         */
        void doSuc(ScreenEntity screenEntity);
        /**
         * The flag travels with the error so the view can react differently to a failed load-more.
         */
        void doFail(boolean isLoadMore, Throwable ex);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<DataResponse<ScreenEntity>> getScreenData(String cityId);
        Observable<DataResponse<List<PositionEntity>>> getFullTimeList(Map<String,Object> map);
        Observable<DataResponse<List<PositionEntity>>> getPartTimeList(Map<String,Object> map);
        Observable<DataResponse<List<PositionEntity>>> getPracticeList(Map<String,Object> map);
    }
}
