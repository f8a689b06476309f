/*
 * The Model fetches a HeaderEntity token from a String map and saves feedback from a
 * String-to-Object map, and the View receives the token or a String.
 */
package com.soldalix.job.mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.model.entity.HeaderEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface FeedbackContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void doSuc(String data);

        /**
         * Exposes the hosting Activity for work that needs a real Android Activity rather than the
         * IView interface.
         */
        Activity getActivity();

        void doFeedbackTokenSuc(HeaderEntity headerEntity);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
    interface Model extends IModel {
        Observable<DataResponse<HeaderEntity>> getFeedbackToken(Map<String, String> params);

        Observable<DataResponse<Object>> saveFeedback(Map<String, Object> params);
    }
}
