/*
 * Declares, as a Retrofit interface, the HTTP endpoints for login plus related company, interview,
 * position and dictionary calls. Retrofit builds the implementation at runtime. Each method
 * returns an RxJava Observable of DataResponse, so a request is sent only when someone subscribes.
 * Paths are relative and resolve against the Retrofit base URL. GET methods pass data only through
 * path placeholders filled from @Path arguments, or take no arguments at all. Every POST method
 * sends a map or a request object as its body.
 */
package com.soldalix.job.login.mvp.model.api.service;

import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.http.entity.ItemEntity;
import com.soldalix.job.common.http.entity.QueryComStatusEntity;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.login.mvp.model.entity.CompanyDictResponse;
import com.soldalix.job.login.mvp.model.entity.CompanyInterviewResponse;
import com.soldalix.job.login.mvp.model.entity.HeaderTokenEntity;
import com.soldalix.job.login.mvp.model.entity.InterviewEntity;
import com.soldalix.job.login.mvp.model.entity.LoginEntity;
import com.soldalix.job.login.mvp.model.entity.SkillDictEntity;
import com.soldalix.job.login.mvp.model.entity.TradeDictEntity;
import com.soldalix.job.login.mvp.model.entity.request.CompanyReq;
import com.soldalix.job.login.mvp.model.entity.request.InviteInterviewReq;
import com.soldalix.job.login.mvp.model.entity.request.SeekerReq;
import com.soldalix.job.mine.mvp.model.entity.PostEntity;
import com.soldalix.job.mine.mvp.model.entity.request.PostManageReq;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Several calls look alike but differ in method or path. The seeker header token is a GET with no
 * arguments, while the company one is a POST with a map body. sendCode goes to login/ with a phone
 * number, whereas getCode and getNewCode go to user/ with a user id or a new number. Interview
 * detail exists under interView/ for companies and under seekerInterview/ for seekers, and both
 * decode into CompanyInterviewResponse.
 */
public interface LoginService {
    /**
     * 验证码登录
     */
    @POST("login/loginbyCode")
    Observable<DataResponse<LoginEntity>> loginByCode(@Body Map<String, String> params);

    /**
     * 密码登录
     */
    @POST("login/loginbyPwd")
    Observable<DataResponse<LoginEntity>> loginbyPwd(@Body Map<String, String> params);

    /**
     * 重置密码
     */
    @POST("login/resetPwd")
    Observable<DataResponse<Object>> resetPwd(@Body Map<String, String> params);

    /**
     * 发送验证码
     */
    @GET("login/sendCode/{tel}")
    Observable<DataResponse<Object>> sendCode(@Path("tel") String phone);

    /**
     * 获取学历列表
     */
    @GET("dict/getEduDictExFirst")
    Observable<DataResponse<List<ItemEntity>>> getEduList();

    /**
     * 完善简历
     */
    @POST("seeker/addSeekerDetail")
    Observable<DataResponse<UserEntity>> addSeekerDetail(@Body SeekerReq req);

    /**
     * 获取求职者用户签名
     */
    @GET("seeker/getHeaderToken")
    Observable<DataResponse<HeaderTokenEntity>> getSeekerHeaderToken();

    /**
     * 企业登录
     */
    @GET("company/queryComLoginInfo/{userId}")
    Observable<DataResponse<UserEntity>> queryCompanyLogin(@Path("userId") String userId);

    /**
     * 获取用户签名
     */
    @POST("company/getHeaderToken")
    Observable<DataResponse<HeaderTokenEntity>> headerTokenEntity(@Body Map<String, Object> params);

    /**
     * 获取公司认证接口
     */
    @GET("company/queryComAuth/{userId}")
    Observable<DataResponse<QueryComStatusEntity>> queryComAuth(@Path("userId") String userId);

    /**
     * 企业注册
     */
    @POST("joinCom/add")
    Observable<DataResponse<Object>> addCompany(@Body Map<String, Object> params);

    /**
     * 探测验证码是否正确
     */
    @POST("user/vailCodeTel")
    Observable<DataResponse<String>> judgeCode(@Body Map<String, String> params);

    /**
     * 绑定手机号
     */
    @POST("user/updTel")
    Observable<DataResponse<Object>> judgeBindingPhoneNum(@Body Map<String, String> params);

    /**
     * 注册IM
     */
    @GET("user/registerIm")
    Observable<DataResponse<Object>> registerIM();

    /**
     * Posts the company profile request and returns the resulting UserEntity.
     */
    @POST("company/perfectComDetail")
    Observable<DataResponse<UserEntity>> perfectComDetail(@Body CompanyReq req);

    /**
     * Returns finance and scale options together in one CompanyDictResponse, while the trade,
     * skill and education dictionaries each return a plain list.
     */
    @GET("dict/findCompanyDict")
    Observable<DataResponse<CompanyDictResponse>> findCompanyDict();

    /**
     * 发送验证码
     */
    @GET("user/sendCodeTel/{userId}")
    Observable<DataResponse<Object>> getCode(@Path("userId") String userId);

    /**
     * 发送验证码
     */
    @GET("user/sendCodeNTel/{tel}")
    Observable<DataResponse<Object>> getNewCode(@Path("tel") String tel);

    /**
     * 职位列表
     */
    @POST("pubPosition/findPoiList")
    Observable<DataResponse<PostEntity>> getPostList(@Body PostManageReq req);

    /**
     * 邀请面试
     */
    @POST("interView/inviteInterview")
    Observable<DataResponse<InterviewEntity>> inviteInterview(@Body InviteInterviewReq req);

    /**
     * 企业查询面试详情
     */
    @GET("interView/queryInterviewDetail/{interViewId}")
    Observable<DataResponse<CompanyInterviewResponse>> companyQueryInterviewDetail(@Path("interViewId") String interViewId);

    /**
     * 求职者查询面试详情
     */
    @GET("seekerInterview/queryInterviewDetail/{interViewId}")
    Observable<DataResponse<CompanyInterviewResponse>> seekerQueryInterviewDetail(@Path("interViewId") String interViewId);

    /**
     * 企业查询状态接口
     */
    @GET("company/queryComStatus/{userId}")
    Observable<DataResponse<QueryComStatusEntity>> queryComStatus(@Path("userId") String userId);

    /**
     * 获取行业
     */
    @GET("dict/findTradeDict")
    Observable<DataResponse<List<TradeDictEntity>>> findTradeDict();

    /**
     * 获取技能列表
     */
    @GET("dict/getSkillDict")
    Observable<DataResponse<List<SkillDictEntity>>> getSkillDict();
}
