/*
 * Contract for the exam result setting screen. The Model can open results from an OpenExamReq,
 * close them by poiId, or query a value by poiId. The View reports the outcome of open and close,
 * any error, and the result of the query.
 */
package com.soldalix.job.study.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.study.mvp.model.entity.request.OpenExamReq;

import io.reactivex.Observable;

public interface ExamResSettingContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * One callback covers both the open and the close request; flag carries which outcome the
         * view should show.
         */
        void doSuc(boolean flag);

        void doFailed(Throwable e);

        /**
         * Receives a boolean, while the matching Model call yields DataResponse<Integer>, so the
         * integer has to be converted to a boolean between the two.
         */
        void showSignSkillSuc(boolean showResult);
    }

    //可以定义一些实体或方法供Presenter调用
    interface Model extends IModel {
        /**
         * 开启考试结果
         * @param openExamReq OpenExamReq
         * @return Observable
         */
        Observable<DataResponse> openExamResult(OpenExamReq openExamReq);

        /**
         * 关闭考试结果
         * @param poiId poiId
         * @return Observable
         */
        Observable<DataResponse> closeExamResult(String poiId);

        /**
         * @param poiId poiId
         * @return Observable
         */
        Observable<DataResponse<Integer>> showSignSkill(String poiId);
    }
}
