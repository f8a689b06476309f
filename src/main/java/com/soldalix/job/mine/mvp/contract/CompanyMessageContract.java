/*
 * Defines the View callbacks and Model calls for the company details screen: company scale, a list
 * of sites, a city list, saves, a header token, and company exit or replacement. Each Model method
 * returns an Observable of DataResponse, and the View callbacks take the matching unwrapped
 * payload types, such as List<AddressEntity> for the site list.
 */
package com.soldalix.job.mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.mine.mvp.model.entity.CompanyScaleEntity;
import com.soldalix.job.mine.mvp.model.entity.HeaderEntity;
import com.soldalix.job.mine.mvp.model.entity.request.CompanyScaleReq;
import com.soldalix.job.mine.mvp.model.entity.request.CompanySiteReq;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CompanyMessageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void doSuc(CompanyScaleEntity data);

        void doSiteList(List<AddressEntity> data);

        void doCityData(List<CityEntity> data);

        void doSave(String data);

        /**
         * This is the only error callback in the View, so a failure from any of the Model calls
         * can only be reported through it.
         */
        void doFail(Throwable e);

        void getHeaderToken(HeaderEntity headerEntity);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
    interface Model extends IModel {
        Observable<DataResponse<CompanyScaleEntity>> getCompanyScale(String companyId);

        Observable<DataResponse<List<AddressEntity>>> getSiteList(String companyId);

        Observable<DataResponse<List<CityEntity>>> getCityList();

        Observable<DataResponse<Object>> saveCompanyScale(CompanyScaleReq companyScaleReq);

        /**
         * Deletion takes a raw String map rather than a typed request, so its key names are not
         * checked at compile time.
         */
        Observable<DataResponse<Object>> deleteSite(Map<String, String> map);

        Observable<DataResponse<Object>> saveSite(CompanySiteReq companySiteReq);

        Observable<DataResponse<HeaderEntity>> getHeaderToken(Map<String, Object> map);

        Observable<DataResponse<Object>> exitCompany();

        /**
         * Unlike the other writes, which carry Object, this one returns a UserEntity payload that
         * the caller can read.
         */
        Observable<DataResponse<UserEntity>> replaceCompany();

        Observable<DataResponse<Object>> updateAddress(AddressEntity addressEntity);
    }
}
