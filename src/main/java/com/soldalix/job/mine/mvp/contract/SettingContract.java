/*
 * Declares the view callbacks and model requests for a settings screen: verification codes, phone
 * lookup, changing or setting a password for the first time, and an update check. Each model call
 * returns an RxJava Observable of DataResponse. The view gets doSuc, doSetPsw, updateSuc or
 * doFail.
 */
package com.soldalix.job.mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.model.entity.UpdateEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface SettingContract {


    interface View extends IView {

        void doSuc(String message);

        void doSetPsw(boolean isSet);

        void updateSuc(UpdateEntity data);

        void doFail(Throwable throwable);
    }

    interface Model extends IModel {

        /**
         * getCode and getTel are keyed by userId, getNewCode and whetherSetPsw by userPhone;
         * password changes are sent as string maps.
         */
        Observable<DataResponse<Object>> getCode(String userId);
        Observable<DataResponse<Object>> getNewCode(String userPhone);
        Observable<DataResponse<String>> getTel(String userId);
        Observable<DataResponse<Object>> amendPsw(Map<String, String> map);
        /**
         * The Boolean payload has the same type as the flag that doSetPsw receives.
         */
        Observable<DataResponse<Boolean>> whetherSetPsw(String userPhone);
        Observable<DataResponse<Object>> setPsw(Map<String, String> map);
        Observable<DataResponse<UpdateEntity>> checkUpdate();

    }
}
