/*
 * Defines the login and registration contract. The Model wraps each server call in an Observable
 * of DataResponse: code sending and checking, password and code login, seeker detail submission,
 * header token, city and education lists, password reset and IM registration. Several calls return
 * DataResponse<Object>, where only success or failure matters. The View gets success and failure
 * callbacks carrying plain strings, entities or unwrapped lists.
 */
package com.soldalix.job.login.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.http.entity.ItemEntity;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.login.mvp.model.entity.HeaderTokenEntity;
import com.soldalix.job.login.mvp.model.entity.LoginEntity;
import com.soldalix.job.login.mvp.model.entity.request.SeekerReq;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * The IM callbacks cover login success and registration success and failure, while the
         * Model side here declares only registIM.
         */
        void loginIMSuc();
        void registIMFail();
        void registIMSuc();
        /**
         * getHeaderTokenFail hands over the raw Throwable, whereas sendCodeFail gets only a
         * message string.
         */
        void getHeaderTokenFail(Throwable e);
        void doCityData(List<CityEntity> data);

        void loginSuc(LoginEntity data);

        void sendCodeSuc(String data);

        void sendCodeFail(String message);

        void getSeekerDetail(UserEntity data);

        void getHeaderTokenSuc(HeaderTokenEntity headerTokenEntity);

        void setEduList(List<ItemEntity> data);

        void resetPwdSuc(String data);
    }
    //Model层定义接口, 外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Both checks take string-to-string maps of form fields; judgeCode returns a string
         * payload and judgeBindingPhoneNum returns none.
         */
        Observable<DataResponse<String>> judgeCode(Map<String, String> map);

        Observable<DataResponse<Object>> judgeBindingPhoneNum(Map<String, String> map);

        Observable<DataResponse<Object>> registIM();

        Observable<DataResponse<List<CityEntity>>> getCityList();

        /**
         * sendCode, getNewCode and getCode each take one telephone string and return no payload.
         */
        Observable<DataResponse<Object>> sendCode(String tel);

        /**
         * The two login calls share the map argument and the LoginEntity result and differ only in
         * the service call behind them.
         */
        Observable<DataResponse<LoginEntity>> loginbyPwd(Map<String, String> map);

        Observable<DataResponse<LoginEntity>> loginbyCode(Map<String, String> map);

        Observable<DataResponse<UserEntity>> addSeekerDetail(SeekerReq seekerReq);

        Observable<DataResponse<HeaderTokenEntity>> getHeaderToken();

        Observable<DataResponse<List<ItemEntity>>> getEduList();

        Observable<DataResponse<Object>> getNewCode(String telephone);

        Observable<DataResponse<Object>> getCode(String telephone);

        /**
         * Like the login calls, resetPwd takes a string map whose keys are whatever the endpoint
         * expects.
         */
        Observable<DataResponse<Object>> resetPwd(Map<String, String> getmap);
    }
}
