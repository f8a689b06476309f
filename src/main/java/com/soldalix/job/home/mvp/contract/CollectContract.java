/*
 * Pairs the saved-resume view with its model: the model returns RxJava Observables wrapping
 * DataResponse, and the view gets either a CompanyResumeEntity list, an id of a removed entry, or
 * the error.
 */
package com.soldalix.job.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.CompanyResumeEntity;
import com.soldalix.job.common.http.entity.DataResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CollectContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Takes the same element type that getCollectResume wraps in its DataResponse.
         */
        void doSuc(List<CompanyResumeEntity> arrayList);
        void doDeleteSuc(String id);
        void doFail(Throwable ex);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        io.reactivex.Observable<DataResponse<Object>> deleteCollect(String id);
        io.reactivex.Observable<DataResponse<List<CompanyResumeEntity>>> getCollectResume(Map<String, Object> obj);

    }
}
