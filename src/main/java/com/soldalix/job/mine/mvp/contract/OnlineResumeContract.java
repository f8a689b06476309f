/*
 * The Model loads an OnlineResumeEntity and sends open and close requests, and the View receives
 * the entity, a String, or a Throwable.
 */
package com.soldalix.job.mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.model.entity.OnlineResumeEntity;

import io.reactivex.Observable;

public interface OnlineResumeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {


        void doFail(Throwable e);

        void doSuc(OnlineResumeEntity data);

        void doSuc(String data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
    interface Model extends IModel {
        Observable<DataResponse<OnlineResumeEntity>> getOnlineResumeData();


        /**
         * Both toggles return an Object payload, so callers learn nothing typed from them.
         */
        Observable<DataResponse<Object>> openResume();

        Observable<DataResponse<Object>> closeResume();


    }
}
