/*
 * The Model fetches either a list or a single NameObjEntity from String-keyed query maps, and the
 * View receives either result or a Throwable.
 */
package com.soldalix.job.mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.model.entity.NameObjEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CompanyNameInputContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void doSuc(List<NameObjEntity> data);

        /**
         * Overload resolution uses the argument's static type, so a bare null literal passed to
         * doSuc is ambiguous between the two overloads and will not compile.
         */
        void doSuc(NameObjEntity data);

        void doError(Throwable e);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
    interface Model extends IModel {
        Observable<DataResponse<List<NameObjEntity>>> getCompanyData(Map<String, String> map);

        Observable<DataResponse<NameObjEntity>> searchCompanyData(Map<String, String> map);
    }
}
