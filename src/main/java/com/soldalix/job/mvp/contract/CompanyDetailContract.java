/*
 * Pairs a Model, whose methods each return an RxJava Observable of a DataResponse, with a View
 * whose callbacks receive each outcome, mostly as a success and failure pair per operation.
 * Failures arrive as a Throwable for some pairs and as a String message for others.
 */
package com.soldalix.job.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.home.mvp.model.entity.CompanyDetailEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyListEntity;
import com.soldalix.job.mine.mvp.model.entity.ResumeDetailsEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface CompanyDetailContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void getComListObjSuc(CompanyListEntity entity);

    void getComListObjFail(Throwable e);

    /**
     * The success callback gets the requested id back alongside the entity, so the view can match
     * a result to the company it asked for.
     */
    void getCompanyDetailSuc(CompanyDetailEntity para, final String id);

    void getCompanyDetailFail(final String msg);

    void doResumeDetailsSuc(ResumeDetailsEntity entity);

    void doResumeDetailsFail(Throwable e);

    void grantCVSuc(final String id, ResumeDetailsEntity e);

    void grantCVFail(final String msg);

    void collectSuc(final String msg);

    void collectFail(final String msg);

    void uncollectSuc(final String msg);

    void uncollectFail(final String msg);

    /**
     * Takes a plain boolean, whereas the Model's status query yields a DataResponse of Object, so
     * whatever links the two has to turn that response into this flag.
     */
    void queryCollectStatus(boolean isCollect);

    void doDetailsPermission();
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<DataResponse<CompanyListEntity>> getComListObj(Map<String, Object> map);

    Observable<DataResponse<CompanyDetailEntity>> getCompanyDetail(final String id);

    Observable<DataResponse<ResumeDetailsEntity>> getResumeDetails(final String id);

    Observable<DataResponse<ResumeDetailsEntity>> grantCV(final String id);

    Observable<DataResponse<Object>> collect(final Map<String, Object> map);

    Observable<DataResponse<Object>> uncollect(final String id);

    /**
     * Takes a seeker id, not a company id.
     */
    Observable<DataResponse<Object>> queryCollectStatus(final String seekerId);
  }
}
