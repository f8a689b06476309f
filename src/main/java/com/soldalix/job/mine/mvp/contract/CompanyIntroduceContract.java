/*
 * Pairs a View that takes a String value and a String message with a Model that reads two String
 * values by company id and saves them from String-to-String parameter maps.
 */
package com.soldalix.job.mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface CompanyIntroduceContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setData(String data);

        void doSuc(String msg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
    interface Model extends IModel {
        Observable<DataResponse<String>> getCompanyIntroduce(String companyId);

        Observable<DataResponse<String>> getCompanyOfficialWebsite(String companyId);

        /**
         * Both saves carry an Object payload, so callers get no typed field back from them and
         * only the response itself marks the outcome.
         */
        Observable<DataResponse<Object>> saveCompanyIntroduce(Map<String, String> params);

        Observable<DataResponse<Object>> saveCompanyOfficialWeb(Map<String, String> params);
    }
}
