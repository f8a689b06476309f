/*
 * Declares Retrofit endpoints that return RxJava Observables, each wrapping the server reply in a
 * DataResponse of the type the caller expects. The paths are relative, so they resolve against the
 * base URL of the Retrofit instance that builds this interface. Map arguments become the request
 * body through the configured converter. getList and queryInterviewMsg send no body at all.
 */
package com.soldalix.job.mvp.model.api;

import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.home.mvp.model.entity.CompanyDetailEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyListEntity;
import com.soldalix.job.login.mvp.model.entity.InterviewEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface HttpService {

    @POST("dmHonourRoll/findDmHonourRollByCondition")
    Observable<DataResponse<Object>> getList();

    @POST("companyShow/getComListObj")
    Observable<DataResponse<CompanyListEntity>> getComListObj(@Body Map<String, Object> map);

    /**
     * The companyId string fills the {companyId} segment, so the request goes to
     * companyShow/getCompanyDetail/ followed by that id.
     */
    @GET("companyShow/getCompanyDetail/{companyId}")
    Observable<DataResponse<CompanyDetailEntity>> getCompanyDetail(@Path("companyId") String companyId);

    @POST("interView/queryPageInterview")
    Observable<DataResponse<List<InterviewEntity>>> queryCompanyInterview(@Body Map<String, Object> map);

    @POST("seekerInterview/queryInterview")
    Observable<DataResponse<List<InterviewEntity>>> querySeekerInterview(@Body Map<String, Object> map);

    @POST("seekerInterview/queryInterviewMsg")
    Observable<DataResponse<Boolean>> queryInterviewMsg();

}
