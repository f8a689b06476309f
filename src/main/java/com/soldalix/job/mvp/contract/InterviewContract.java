/*
 * Splits interview lookups by side: the seeker and company queries take a parameter map and each
 * yield a list, and a separate query returns a Boolean that the View receives through
 * queryInterviewMsgSuc.
 */
package com.soldalix.job.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.login.mvp.model.entity.InterviewEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface InterviewContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void querySeekerInterviewSuc(List<InterviewEntity> list);

    void queryCompanyInterviewSuc(List<InterviewEntity> list);

    /**
     * Unlike the two list queries, this Boolean result has no failure callback of its own in the
     * View.
     */
    void queryInterviewMsgSuc(boolean isShow);

    void doSeekerFail(Throwable e);

    void doCompanyFail(Throwable e);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<DataResponse<List<InterviewEntity>>> querySeekerInterview(Map<String, Object> map);

    Observable<DataResponse<List<InterviewEntity>>> queryCompanyInterview(Map<String, Object> map);

    Observable<DataResponse<Boolean>> queryInterviewMsg();
  }
}
