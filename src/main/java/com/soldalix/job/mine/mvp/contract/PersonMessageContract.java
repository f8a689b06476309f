/*
 * The Model fetches a city list, user data by a String argument and a HeaderEntity token, and
 * saves a UserReq, and each View callback takes the matching payload type.
 */
package com.soldalix.job.mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.http.entity.PersonMessageEntity;
import com.soldalix.job.mine.mvp.model.entity.HeaderEntity;
import com.soldalix.job.mine.mvp.model.entity.request.UserReq;

import io.reactivex.Observable;

import java.util.List;

public interface PersonMessageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void doCityData(List<CityEntity> data);

        void doSuc(PersonMessageEntity data);

        void doHeaderToken(HeaderEntity data);

        /**
         * Overloads doSuc(PersonMessageEntity), so a bare null literal argument is ambiguous
         * between the two and does not compile.
         */
        void doSuc(String data);
    }


    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
    interface Model extends IModel {
        Observable<DataResponse<List<CityEntity>>> getCityList();

        Observable<DataResponse<PersonMessageEntity>> getUserData(String str);

        Observable<DataResponse<HeaderEntity>> getHeaderToken();

        Observable<DataResponse<Object>> saveUserData(UserReq userReq);
    }
}
