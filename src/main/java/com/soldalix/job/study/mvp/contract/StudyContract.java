/*
 * Contract for the study fragment's index data. The Model fetches a StudyEntity using a PageVoReq,
 * and the View handles either the entity or an error.
 */
package com.soldalix.job.study.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.study.mvp.model.entity.StudyEntity;
import com.soldalix.job.study.mvp.model.entity.request.PageVoReq;

import io.reactivex.Observable;

public interface StudyContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getIndexFail(Throwable e);

        void getIndexSuc(StudyEntity studyEntity);
    }

    //可以定义一些实体或方法供Presenter调用
    interface Model extends IModel {
        /**
         * Uses the same PageVoReq paging request type as the all-examination contract.
         */
        Observable<DataResponse<StudyEntity>> getStudyIndex(PageVoReq pageVoReq);
    }
}
