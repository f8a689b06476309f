/*
 * Contract for a list of history categories. The Model loads them as an Observable of a
 * DataResponse list, and the View gets either the list or the error.
 */
package com.soldalix.job.study.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.study.mvp.model.entity.HistoryCategoryEntity;

import io.reactivex.Observable;

import java.util.List;

public interface HistoryCategoryExamContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void queryExamPoiSuc(List<HistoryCategoryEntity> historyCategoryEntitiyList);

        void queryExamPoiFailed(Throwable e);
    }

    //可以定义一些实体或方法供Presenter调用
    interface Model extends IModel {
        /**
         * Takes no parameters, so the request carries no caller-supplied filter.
         */
        Observable<DataResponse<List<HistoryCategoryEntity>>> queryExamPoi();
    }
}
