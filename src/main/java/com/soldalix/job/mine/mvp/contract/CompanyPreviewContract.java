/*
 * The Model loads a CompanyDetailsEntity either by company id or by a search word, and the View
 * receives both results through its single doSuc callback, so it cannot tell which call produced
 * the entity.
 */
package com.soldalix.job.mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.model.entity.CompanyDetailsEntity;

import io.reactivex.Observable;

public interface CompanyPreviewContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void doSuc(CompanyDetailsEntity data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
    interface Model extends IModel {
        Observable<DataResponse<CompanyDetailsEntity>> getCompanyDetailsData(String companyId);

        Observable<DataResponse<CompanyDetailsEntity>> getCompanySearchMessage(String word);
    }
}
