/*
 * The Model reads a CompanyWelfareEntity by company id and saves a CompanyWelfareReq, and the View
 * takes the entity through doSuc and a String through doSave.
 */
package com.soldalix.job.mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.model.entity.CompanyWelfareEntity;
import com.soldalix.job.mine.mvp.model.entity.request.CompanyWelfareReq;

import io.reactivex.Observable;

public interface CompanyWelfareContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void doSuc(CompanyWelfareEntity data);

        void doSave(String data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
    interface Model extends IModel {
        Observable<DataResponse<CompanyWelfareEntity>> getWelfareData(String companyId);

        /**
         * The save carries an Object payload, so callers get no typed data back from it.
         */
        Observable<DataResponse<Object>> saveWelfare(CompanyWelfareReq companyWelfareReq);
    }
}
