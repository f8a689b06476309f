/*
 * Contract for search: the model exposes one list call with an untyped Object payload, while the
 * view's success callback expects a list of strings.
 */
package com.soldalix.job.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void doSuc(List<String> list);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        io.reactivex.Observable<DataResponse<Object>> getList();
    }
}
