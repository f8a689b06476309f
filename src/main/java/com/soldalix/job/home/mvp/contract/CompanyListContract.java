/*
 * Contract for the company screens: five model queries each return an Observable of DataResponse,
 * and five view success callbacks take those five payload types one to one, with one shared doFail
 * for errors.
 */
package com.soldalix.job.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.home.mvp.model.entity.AllPoiListEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyAllPostEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyDetailsEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyDictEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyListEntity;
import com.soldalix.job.home.mvp.model.entity.request.CompanyListReq;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CompanyListContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void doSuc(CompanyDictEntity entity);
        /**
         * The only callback that also gets a page number alongside its payload.
         */
        void doCompanyAllPostSuc(CompanyAllPostEntity entity,int page);
        void doCompanyPostSuc(List<AllPoiListEntity> datas);
        void doCompanyListSuc(List<CompanyListEntity> datas);
        void doCompanyContentSuc(CompanyDetailsEntity data);
        void doFail(Throwable ex);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        io.reactivex.Observable<DataResponse<CompanyDictEntity>> getCompanyData();
        /**
         * The company list takes a typed request object, while the post queries below take loose
         * key-value maps.
         */
        Observable<DataResponse<List<CompanyListEntity>>> getCompanyList(CompanyListReq req);
        io.reactivex.Observable<DataResponse<CompanyDetailsEntity>> getCompanyContent(String id);
        Observable<DataResponse<CompanyAllPostEntity>> getCompanyAllPost(Map<String, Object> objectMap);
        Observable<DataResponse<List<AllPoiListEntity>>> getCompanyPost(Map<String, Object> objectMap);
    }
}
