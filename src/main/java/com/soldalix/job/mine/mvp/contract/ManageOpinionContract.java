/*
 * Covers a list of ManageOpinionEntity records, a status value and a city list, with Model calls
 * to read, add, save and delete records and to read or save the status.
 */
package com.soldalix.job.mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.model.entity.ManageOpinionEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ManageOpinionContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void doSuc(List<ManageOpinionEntity> data);

        /**
         * The status arrives boxed as an Integer and may be null, and passing it straight to
         * saveStatus(int) unboxes it, which throws NullPointerException when it is null.
         */
        void setStatus(Integer status);

        void doCityData(List<CityEntity> data);

        void doSuc(String data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
    interface Model extends IModel {
        Observable<DataResponse<List<CityEntity>>> getCityList();

        Observable<DataResponse<Integer>> getStatus();

        Observable<DataResponse<Object>> saveStatus(int status);

        Observable<DataResponse<List<ManageOpinionEntity>>> getManageOpinionList();

        Observable<DataResponse<Object>> deleteManageOpinion(String id);

        Observable<DataResponse<Object>> addManageOpinion(Map<String, Object> params);

        Observable<DataResponse<Object>> saveManageOpinion(Map<String, Object> params);
    }
}
