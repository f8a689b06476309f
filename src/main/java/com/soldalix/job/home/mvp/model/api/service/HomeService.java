/*
 * Declares the home-module endpoints for Retrofit, which generates the implementation from these
 * annotations. Each method returns an RxJava Observable wrapping the shared DataResponse envelope,
 * so callers subscribe and then unwrap the typed payload; the request is made on subscription. Ids
 * go through @Path into the brace segments of the Api constants. Filters and paging travel as
 * @Body, either as a loose Map whose keys become request fields or, for the company list, as a
 * typed CompanyListReq.
 */
package com.soldalix.job.home.mvp.model.api.service;

import com.soldalix.job.common.http.entity.CompanyResumeEntity;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.home.mvp.model.api.Api;
import com.soldalix.job.home.mvp.model.entity.AllPoiListEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyAllPostEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyDetailsEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyDictEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyIssuePostEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyListEntity;
import com.soldalix.job.home.mvp.model.entity.GetIMRelateInfoEntity;
import com.soldalix.job.home.mvp.model.entity.GetInfoEntity;
import com.soldalix.job.home.mvp.model.entity.NoteEntity;
import com.soldalix.job.mine.mvp.model.entity.OnlineResumeDetailsEntity;
import com.soldalix.job.home.mvp.model.entity.PositionEntity;
import com.soldalix.job.home.mvp.model.entity.ScreenEntity;
import com.soldalix.job.home.mvp.model.entity.request.CompanyListReq;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface HomeService {

    @GET(Api.GET_SCREEN_DATA)
    Observable<DataResponse<ScreenEntity>> getScreenData(@Path("userId") String userId);

    /**
     * The three recommendation calls differ only by path; each takes the same map shape and
     * returns a list of PositionEntity.
     */
    @POST(Api.GET_FULLTIME_LIST)
    Observable<DataResponse<List<PositionEntity>>> getFullTimeList(@Body Map<String, Object> map);

    @POST(Api.GET_PARTTIME_LIST)
    Observable<DataResponse<List<PositionEntity>>> getPartTimeList(@Body Map<String, Object> map);

    @POST(Api.GET_PRACTICE_LIST)
    Observable<DataResponse<List<PositionEntity>>> getPracticeList(@Body Map<String, Object> map);

    @POST(Api.GET_ONLINE_RESUME_DETAILS)
    Observable<DataResponse<OnlineResumeDetailsEntity>> getOnlineResumeDetails(@Path("userId") String userId);

    @POST(Api.GET_IMRELATEINFO)
    Observable<DataResponse<GetIMRelateInfoEntity>> getIMRelateInfo(@Body Map<String, Object> map);

    @GET(Api.GET_COMPANY_CONTENT)
    Observable<DataResponse<CompanyDetailsEntity>> getCompanyContent(@Path("userId") String userId);

    @POST(Api.GET_COMPANY_POST)
    Observable<DataResponse<List<AllPoiListEntity>>> getCompanyPost(@Body Map<String, Object> map);

    @POST(Api.GET_COMPANY_ALL_POST)
    Observable<DataResponse<CompanyAllPostEntity>> getCompanyAllPost(@Body Map<String, Object> map);

    /**
     * Takes no parameters and returns the option lists used when adding a position.
     */
    @GET(Api.GET_COMPANY_ISSUE_POST)
    Observable<DataResponse<CompanyIssuePostEntity>> getCompanyIssuePost();

    @POST(Api.GET_COLLECT_RESUME)
    Observable<DataResponse<List<CompanyResumeEntity>>> getCollectResume(@Body Map<String, Object> map);

    @POST(Api.GET_RESUME_LIST)
    Observable<DataResponse<List<CompanyResumeEntity>>> getResumeList(@Body Map<String, Object> map);

    /**
     * The payload is typed as Object, so only the DataResponse envelope carries typed information
     * for callers.
     */
    @GET(Api.DELETE_COLLECT)
    Observable<DataResponse<Object>> deleteCollect(@Path("seekId") String seekId);

    /**
     * Unlike the other list calls, the body here is the typed CompanyListReq instead of a Map.
     */
    @POST(Api.GET_COMPANY_LIST)
    Observable<DataResponse<List<CompanyListEntity>>> getCompanyList(@Body CompanyListReq companyListReq);

    @GET(Api.GET_COMPANY_DATA)
    Observable<DataResponse<CompanyDictEntity>> getCompanyData();

    /**
     * poiId fills the {poiId} segment, and the note comes back wrapped in NoteEntity.
     */
    @GET(Api.GET_POI_NOTE)
    Observable<DataResponse<NoteEntity>> getPoiNote(@Path("poiId") String poiId);

    @GET(Api.GET_INFO)
    Observable<DataResponse<GetInfoEntity>> getInfo(@Path("id") String id);
}
