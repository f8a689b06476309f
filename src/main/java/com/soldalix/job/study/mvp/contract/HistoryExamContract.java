/*
 * Contract for the exam history screen. The Model fetches history records for a HistoryExamReq as
 * an Observable of a DataResponse list, and the View receives either the resulting list or the
 * failure.
 */
package com.soldalix.job.study.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.study.mvp.model.entity.HistoryExamEntity;
import com.soldalix.job.study.mvp.model.entity.request.HistoryExamReq;

import io.reactivex.Observable;

import java.util.List;

public interface HistoryExamContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Receives the unwrapped list rather than the DataResponse returned by the Model.
         */
        void getHistoryExamSuc(List<HistoryExamEntity> historyExamEntityList);

        void getHistoryExamFailed(Throwable e);
    }

    //可以定义一些实体或方法供Presenter调用
    interface Model extends IModel {
        /**
         * 获取历史记录
         * @param historyExamReq HistoryExamReq
         * @return Observable
         */
        Observable<DataResponse<List<HistoryExamEntity>>> getHistoryExam(HistoryExamReq historyExamReq);
    }
}
