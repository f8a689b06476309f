/*
 * Defines the two sides of the paged exercise topic screen. The Model fetches one page as an
 * Observable of a DataResponse list, and the View has one callback for a loaded page and one for
 * an error.
 */
package com.soldalix.job.study.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.study.mvp.model.entity.AllExaminationEntity;
import com.soldalix.job.study.mvp.model.entity.request.PageVoReq;

import io.reactivex.Observable;

import java.util.List;

public interface AllExaminationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Takes the entries together with a separate total count, so the size of the list need not
         * match total.
         */
        void getExerciseTopicPageListSuc(List<AllExaminationEntity> allExaminationEntityList, int total);

        void getExerciseTopicPageListFailed(Throwable e);
    }

    //可以定义一些实体或方法供Presenter调用
    interface Model extends IModel {

        /**
         * get 全部考题练习
         * @param pageVoReq 页码参数
         * @return Observable
         */
        Observable<DataResponse<List<AllExaminationEntity>>> getExerciseTopicPageList(PageVoReq pageVoReq);
    }
}
