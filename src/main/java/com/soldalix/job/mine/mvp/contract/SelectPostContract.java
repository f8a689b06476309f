/*
 * Pairs a view that receives a list of SelectPostEntity items with a model that fetches that list
 * as an RxJava Observable wrapped in DataResponse.
 */
package com.soldalix.job.mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.model.entity.SelectPostEntity;

import io.reactivex.Observable;

import java.util.List;

public interface SelectPostContract {

    interface View extends IView {

        void doSuc(List<SelectPostEntity> modelList);

    }

    interface Model extends IModel {

        Observable<DataResponse<List<SelectPostEntity>>> getPostList();

    }
}
