/*
 * The Model reads resume details in two forms by resume id, a position list, intention info by
 * position id, a GetPoiDetailEntity by id, company details and issued-post data, and it sends
 * collect and cancel requests. Each View callback takes one of these payload types, while
 * doDetailsPermission carries no data and doSuc takes a String.
 */
package com.soldalix.job.mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.model.entity.CompanyDetailsEntity;
import com.soldalix.job.mine.mvp.model.entity.CompanyIssuePostEntity;
import com.soldalix.job.mine.mvp.model.entity.GetPoiDetailEntity;
import com.soldalix.job.mine.mvp.model.entity.OnlineResumeDetailsEntity;
import com.soldalix.job.mine.mvp.model.entity.PubPositionListEntity;
import com.soldalix.job.mine.mvp.model.entity.ResumeDetailsEntity;
import com.soldalix.job.mine.mvp.model.entity.request.QueryIntentionInfoEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ResumePreviewContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void doResumeDetailsSuc(ResumeDetailsEntity data);

        void doDetailsSuc(OnlineResumeDetailsEntity data);

        /**
         * Takes no argument, so it can only signal an outcome and passes no payload to the View.
         */
        void doDetailsPermission();

        void doPositionListSuc(List<PubPositionListEntity> data);

        void queryIntentionInfoSuc(QueryIntentionInfoEntity data);

        void getPoiDetailSuc(GetPoiDetailEntity posiDetail);

        void doSuc(String data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
    interface Model extends IModel {
        Observable<DataResponse<ResumeDetailsEntity>> getResumeDetails(String resumeId);

        Observable<DataResponse<OnlineResumeDetailsEntity>> getOnlineResumeDetails(String resumeId);

        Observable<DataResponse<List<PubPositionListEntity>>> getPositionList();

        Observable<DataResponse<QueryIntentionInfoEntity>> queryIntentionInfo(String positionId);

        Observable<DataResponse<GetPoiDetailEntity>> getPoiDetail(String id);

        Observable<DataResponse<CompanyDetailsEntity>> getCompanyDetailsData(String companyId);

        Observable<DataResponse<CompanyIssuePostEntity>> getCompanyIssuePostData();

        /**
         * collect takes a String-to-Object map while cancelCollect takes a single String, so
         * callers build the two requests differently.
         */
        Observable<DataResponse<Object>> collect(Map<String, Object> companyId);

        Observable<DataResponse<Object>> cancelCollect(String departmentId);

    }
}
