/*
 * Defines the company-side contract. The Model exposes server calls for the trade and company
 * dictionaries, a header token, company detail submission, status and login queries, each as an
 * Observable of DataResponse. The View receives only success callbacks carrying the payloads.
 * addCompany and queryCompanyLogin have no matching View callback.
 */
package com.soldalix.job.login.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.http.entity.QueryComStatusEntity;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.login.mvp.model.entity.CompanyDictResponse;
import com.soldalix.job.login.mvp.model.entity.HeaderTokenEntity;
import com.soldalix.job.login.mvp.model.entity.TradeDictEntity;
import com.soldalix.job.login.mvp.model.entity.request.CompanyReq;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CompanyContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void findTradeDictSuc(List<TradeDictEntity> data);
        void findCompanyDictSuc(CompanyDictResponse response);
        void getHeaderTokenSuc(HeaderTokenEntity headerTokenEntity);
        void perfectComDetailSuc(UserEntity response);
        void queryComStatusSuc(QueryComStatusEntity response);
    }

    //Model层定义接口, 外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<DataResponse<List<TradeDictEntity>>> findTradeDict();
        Observable<DataResponse<CompanyDictResponse>> findCompanyDict();
        /**
         * This getHeaderToken takes a parameter map, unlike the no-argument version in
         * LoginContract.
         */
        Observable<DataResponse<HeaderTokenEntity>> getHeaderToken(Map<String,Object> param);
        /**
         * The whole CompanyReq is sent, and the returned UserEntity is the payload that
         * perfectComDetailSuc receives.
         */
        Observable<DataResponse<UserEntity>> perfectComDetail(CompanyReq companyReq);
        Observable<DataResponse<QueryComStatusEntity>> queryComStatus(String companyId);
        Observable<DataResponse<Object>> addCompany(Map<String,Object> param);
        Observable<DataResponse<UserEntity>> queryCompanyLogin(String userId);
    }
}
