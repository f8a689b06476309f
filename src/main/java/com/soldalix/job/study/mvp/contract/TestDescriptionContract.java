/*
 * Contract for the test description screen. The Model looks up a TestDescriptionEntity by poiId,
 * and the View receives either that entity or the error.
 */
package com.soldalix.job.study.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.study.mvp.model.entity.TestDescriptionEntity;

import io.reactivex.Observable;

public interface TestDescriptionContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getUserLevelByPoiIdSuc(TestDescriptionEntity testDescriptionEntity);

        void getUserLevelByPoiIdFail(Throwable e);
    }

    //可以定义一些实体或方法供Presenter调用
    interface Model extends IModel {
        /**
         * Takes the poiId as a plain String rather than a request object.
         */
        Observable<DataResponse<TestDescriptionEntity>> getUserLevelByPoiId(String poiId);
    }
}
