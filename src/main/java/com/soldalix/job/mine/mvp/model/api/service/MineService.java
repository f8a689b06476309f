/*
 * Declares the Retrofit interface for this module's account, resume, experience and
 * company-management calls. Retrofit turns each abstract method into an HTTP request whose
 * relative path comes from its @GET or @POST annotation. Each path placeholder, such as {userId},
 * is filled from the @Path argument of the same name. Each @Body argument, whether a map or a
 * request object, is serialized by the converter configured on the Retrofit instance. Models such
 * as WorkExperienceModel get an implementation from the repository manager and return the
 * Observable unchanged, so nothing is sent until a subscriber attaches.
 */
package com.soldalix.job.mine.mvp.model.api.service;

import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.http.entity.ItemEntity;
import com.soldalix.job.common.http.entity.PersonMessageEntity;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.mine.mvp.model.entity.CompanyDetailsEntity;
import com.soldalix.job.mine.mvp.model.entity.CompanyEntity;
import com.soldalix.job.mine.mvp.model.entity.CompanyIssuePostEntity;
import com.soldalix.job.mine.mvp.model.entity.CompanyScaleEntity;
import com.soldalix.job.mine.mvp.model.entity.CompanyWelfareEntity;
import com.soldalix.job.mine.mvp.model.entity.EducationExperienceEntity;
import com.soldalix.job.mine.mvp.model.entity.FinanceListEntity;
import com.soldalix.job.mine.mvp.model.entity.GetPoiDetailEntity;
import com.soldalix.job.mine.mvp.model.entity.HeaderEntity;
import com.soldalix.job.mine.mvp.model.entity.ManageOpinionEntity;
import com.soldalix.job.mine.mvp.model.entity.NameObjEntity;
import com.soldalix.job.mine.mvp.model.entity.OnlineResumeDetailsEntity;
import com.soldalix.job.mine.mvp.model.entity.OnlineResumeEntity;
import com.soldalix.job.mine.mvp.model.entity.PostEntity;
import com.soldalix.job.mine.mvp.model.entity.PostRequireEntity;
import com.soldalix.job.mine.mvp.model.entity.ProjectEntity;
import com.soldalix.job.mine.mvp.model.entity.PubPositionListEntity;
import com.soldalix.job.mine.mvp.model.entity.ResumeDetailsEntity;
import com.soldalix.job.mine.mvp.model.entity.SelectPostEntity;
import com.soldalix.job.mine.mvp.model.entity.UpdateEntity;
import com.soldalix.job.mine.mvp.model.entity.WorkExperienceEntity;
import com.soldalix.job.mine.mvp.model.entity.request.CompanyScaleReq;
import com.soldalix.job.mine.mvp.model.entity.request.CompanySiteReq;
import com.soldalix.job.mine.mvp.model.entity.request.CompanyWelfareReq;
import com.soldalix.job.mine.mvp.model.entity.request.IssuePostReq;
import com.soldalix.job.mine.mvp.model.entity.request.PostManageReq;
import com.soldalix.job.mine.mvp.model.entity.request.QueryIntentionInfoEntity;
import com.soldalix.job.mine.mvp.model.entity.request.RedactPostReq;
import com.soldalix.job.mine.mvp.model.entity.request.UserReq;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Every method returns Observable<DataResponse<T>>, where T is the payload type, or Object where
 * the payload type is left open. GET is not used only for reads. Several state changes send a GET
 * with the id or status in the path, including the experience and intention deletes, opening and
 * closing the resume, agreeing to an interview and saveStatus. The company-side deletes instead
 * POST a map body. A new endpoint must therefore use the verb its server route takes. getPostList
 * is overloaded: with no argument it fetches the position-type dictionary, and with a
 * PostManageReq it posts a recruitment-list query.
 */
public interface MineService {
    /**
     * @return 上传头像
     */
    @GET("seeker/getHeaderToken")
    Observable<DataResponse<HeaderEntity>> getSeekerHeaderToken();

    /**
     * @return 上传头像
     */
    @POST("company/getHeaderToken")
    Observable<DataResponse<HeaderEntity>> getHeaderToken(@Body Map<String, Object> map);

    /**
     * @return 意见反馈上传
     */
    @POST("user/feedbackToken")
    Observable<DataResponse<HeaderEntity>> getFeedbackToken(@Body Map<String, String> map);

    /**
     * @return 保存用户信息
     */
    @POST("seeker/updSeekerDetail")
    Observable<DataResponse<Object>> saveUserData(@Body UserReq userReq);
    /**
     * @return 意见反馈
     */
    @POST("user/feedback")
    Observable<DataResponse<Object>> saveFeedback(@Body Map<String, Object> map);
    /**
     * @param userId
     * @return 获取用户信息
     */
    @POST("seeker/getSeekerDetail/{userId}")
    Observable<DataResponse<PersonMessageEntity>> getUserData(@Path("userId") String userId);
    /**
     * @return 获取学历列表
     */
    @GET("dict/getEduDictExFirst")
    Observable<DataResponse<List<ItemEntity>>> getEduList();
    /**
     * @return 获取职位类型
     */
    @GET("dict/findPositionDict")
    Observable<DataResponse<List<SelectPostEntity>>> getPostList();
    /**
     * @return 查询在线简历数据
     */
    @GET("seeker/myCV")
    Observable<DataResponse<OnlineResumeEntity>> getOnlineResumeData();
    /**
     * @return 查询特定在线简历数据
     */
    @POST("seeker/myCVDetil/{userId}")
    Observable<DataResponse<OnlineResumeDetailsEntity>> getOnlineResumeDetails(@Path("userId") String userId);
    /**
     * @return 查询职位详情
     */
    @GET("recommend/getPoiDetail/{poiId}")
    Observable<DataResponse<GetPoiDetailEntity>> getPoiDetail(@Path("poiId") String poiId);
    /**
     * @return 查询所有城市
     */
    @GET("dict/getRegion")
    Observable<DataResponse<List<CityEntity>>> getCityData();
    /**
     * @return 查询简历详情
     */
    @GET("curriculumVitae/queryCVDetail/{seekerId}")
    Observable<DataResponse<ResumeDetailsEntity>> getResumeDetails(@Path("seekerId") String seekerId);

    /**
     * @return 收藏简历
     */
    @POST("curriculumVitae/favCV")
    Observable<DataResponse<Object>> collect(@Body Map<String, Object> map);

    /**
     * @return 批准企业访问简历
     */
    @GET("seeker/grantCV/{comId}")
    Observable<DataResponse<ResumeDetailsEntity>> grantCV(@Path("comId") String comId);

    /**
     * @return 取消企业收藏简历
     */
    @GET("curriculumVitae/removefavCV/{seekId}")
    Observable<DataResponse<Object>> cancelCollect(@Path("seekId") String seekId);
    /**
     * @return 修改企业地址
     */
    @POST("company/updateComAddr")
    Observable<DataResponse<Object>> updateAddress(@Body AddressEntity addressEntity);
    /**
     * @return 获取企业地址
     */
    @GET("company/queryComAddr")
    Observable<DataResponse<List<AddressEntity>>> getSiteData();
    /**
     * @return 保存企业地址
     */
    @POST("company/addComAddr")
    Observable<DataResponse<Object>> saveSite(@Body CompanySiteReq addressEntity);
    /**
     * @return 查询公司信息
     */
    @GET("company/getCompanyInfo")
    Observable<DataResponse<CompanyDetailsEntity>> getCompanyDetails();
    /**
     * @return 保存企业公开网址
     */
    @POST("company/updateComWebsite")
    Observable<DataResponse<Object>> saveCompanyOfficialWeb(@Body Map<String, String> map);
    /**
     * @return 查询企业公开网址
     */
    @GET("company/queryComWebsite")
    Observable<DataResponse<String>> getCompanyOfficialWebsite();
    /**
     * @return 保存企业简介
     */
    @POST("company/updateComNote")
    Observable<DataResponse<Object>> saveCompanyIntroduce(@Body Map<String, String> map);
    /**
     * @return 查询企业简介
     */
    @GET("company/queryComNote")
    Observable<DataResponse<String>> getCompanyIntroduce();

    /**
     * @return 保存企业基本信息(融资阶段／公司规模)
     */
    @POST("company/updComBaseInfo")
    Observable<DataResponse<Object>> saveCompanyScale(@Body CompanyScaleReq CompanyScaleReq);
    /**
     * @return 查询企业基本信息
     */
    @GET("company/queryFinAndScale/{userId}")
    Observable<DataResponse<CompanyScaleEntity>> getCompanyScale(@Path("userId") String userId);

    /**
     * @return 查询简历浏览状态
     */
    @GET("seeker/queryCVStatus")
    Observable<DataResponse<Integer>> getResumeStatus();
    /**
     * @return 公开简历
     */
    @GET("seeker/openCV")
    Observable<DataResponse<Object>> openResume();
    /**
     * @return 关闭简历
     */
    @GET("seeker/closeCV")
    Observable<DataResponse<Object>> closeResume();
    /**
     * @return 查询在线简历收藏状态
     */
    @GET("curriculumVitae/getFavStatus/{seekerId}")
    Observable<DataResponse<Object>> queryCollectStatus(@Path("seekerId") String seekerId);
    /**
     * @return 查询企业发布的职位
     */
    @GET("curriculumVitae/queryComPubPoi")
    Observable<DataResponse<CompanyIssuePostEntity>> getCompanyIssuePost();
    /**
     * @return 保存工作经历
     */
    @POST("seekerWork/updInfo")
    Observable<DataResponse<Object>> saveWorkExperience(@Body Map<String, Object> map);
    /**
     * @return 查询工作经历
     */
    @GET("seekerWork/getInfo/{id}")
    Observable<DataResponse<WorkExperienceEntity>> getWorkExperienceData(@Path("id") String id);
    /**
     * @return 查询教育经历
     */
    @GET("seekerEdu/getInfo/{id}")
    Observable<DataResponse<EducationExperienceEntity>> getEducationExperienceData(@Path("id") String id);
    /**
     * @return 保存教育经历
     */
    @POST("seekerEdu/updInfo")
    Observable<DataResponse<Object>> saveEducationExperience(@Body Map<String, Object> map);
    /**
     * @return 新增教育经历
     */
    @POST("seekerEdu/addInfo")
    Observable<DataResponse<Object>> addEducationExperience(@Body Map<String, Object> map);
    /**
     * @return 查询求职意向
     */
    @GET("seekerIntention/getlist")
    Observable<DataResponse<List<ManageOpinionEntity>>> getManageOpinionList();
    /**
     * @return 保存求职意向
     */
    @POST("seekerIntention/updInfo")
    Observable<DataResponse<Object>> saveManageOpinion(@Body Map<String, Object> map);
    /**
     * @return 新增求职意向
     */
    @POST("seekerIntention/addInfo")
    Observable<DataResponse<Object>> addManageOpinion(@Body Map<String, Object> map);
    /**
     * @return 删除求职意向
     */
    @GET("seekerIntention/delInfo/{id}")
    Observable<DataResponse<Object>> deleteManageOpinion(@Path("id") String id);
    /**
     * @return 删除教育经历
     */
    @GET("seekerEdu/delInfo/{id}")
    Observable<DataResponse<Object>> deleteEducationExperience(@Path("id") String id);
    /**
     * @return 删除工作经历
     */
    @GET("seekerWork/delInfo/{id}")
    Observable<DataResponse<Object>> deleteWorkExperience(@Path("id") String id);
    /**
     * @return 查询求职意向状态
     */
    @GET("seekerIntention/getStatus")
    Observable<DataResponse<Integer>> getStatus();
    /**
     * @return 保存求职意向状态
     */
    @GET("seekerIntention/uptStatus/{status}")
    Observable<DataResponse<Object>> saveStatus(@Path("status") int status);
    /**
     * @return 新增工作经历
     */
    @POST("seekerWork/addInfo")
    Observable<DataResponse<Object>> addWorkExperience(@Body Map<String, Object> map);


    /**
     * @return 获取手机号
     */
    @GET("user/getTel/{userId}")
    Observable<DataResponse<String>> getTel(@Path("userId") String userId);
    /**
     * @return 向新手机号发送验证码
     */
    @GET("user/sendCodeNTel/{tel}")
    Observable<DataResponse<Object>> getNewCode(@Path("tel") String tel);
    /**
     * @return 发送验证码
     */
    @GET("user/sendCodeTel/{userId}")
    Observable<DataResponse<Object>> getCode(@Path("userId") String userId);
    /**
     * @return 修改密码
     */
    @POST("user/updPwd")
    Observable<DataResponse<Object>> amendPsw(@Body Map<String, String> map);
    /**
     * @return 是否已设置密码
     */
    @GET("user/pwdSign/{userId}")
    Observable<DataResponse<Boolean>> whetherSetPsw(@Path("userId") String userId);
    /**
     * @return 设置密码
     */
    @POST("user/addPwd")
    Observable<DataResponse<Object>> setPsw(@Body Map<String, String> map);
    /**
     * @return 查询项目经历
     */
    @GET("seekerPro/getInfo/{id}")
    Observable<DataResponse<ProjectEntity>> getProjectExperienceData(@Path("id") String id);
    /**
     * @return 保存项目经历
     */
    @POST("seekerPro/updInfo")
    Observable<DataResponse<Object>> saveProjectExperience(@Body Map<String, Object> param);
    /**
     * @return 新增项目经历
     */
    @POST("seekerPro/addInfo")
    Observable<DataResponse<Object>> addProjectExperience(@Body Map<String, Object> param);
    /**
     * @return 删除项目经历
     */
    @GET("seekerPro/delInfo/{id}")
    Observable<DataResponse<Object>> deleteProjectExperience(@Path("id") String id);
    /**
     * @return 检查升级
     */
    @GET("platformCom/getNVersion/{type}")
    Observable<DataResponse<UpdateEntity>> checkUpdate(@Path("type") String type);
    /**
     * @return 更换企业
     */
    @POST("company/changeCom")
    Observable<DataResponse<UserEntity>> replaceCompany();
    /**
     * @return 查询行业列表
     */
    @GET("dict/findTradeDict")
    Observable<DataResponse<List<FinanceListEntity>>> getCompanyIndustryList();
    /**
     * @return 查询我的页面信息
     */
    @GET("company/getMyPageInfo")
    Observable<DataResponse<CompanyEntity>> getPostCount();
    /**
     * @return 查询企业福利
     */
    @GET("company/queryComBenefit")
    Observable<DataResponse<CompanyWelfareEntity>> getWelfareData();
    /**
     * @return 保存企业福利
     */
    @POST("company/updateComBenefit")
    Observable<DataResponse<Object>> saveWelfare(@Body CompanyWelfareReq companyWelfareReq);
    /**
     * @return 查询职位要求字典
     */
    @GET("dict/getPositionDict")
    Observable<DataResponse<PostRequireEntity>> getPostRequire();
    /**
     * @return 发布招聘
     */
    @POST("pubPosition/addPoi")
    Observable<DataResponse<PostEntity>> issuePost(@Body IssuePostReq issuePostReq);
    /**
     * @return 招聘列表
     */
    @POST("pubPosition/findPoiList")
    Observable<DataResponse<PostEntity>> getPostList(@Body PostManageReq postManageReq);
    /**
     * @return 离开企业
     */
    @POST("company/leveaCom")
    Observable<DataResponse<Object>> exitCompany();
    /**
     * @return 查询求职意向信息
     */
    @GET("curriculumVitae/queryIntentionInfo/{intentId}")
    Observable<DataResponse<QueryIntentionInfoEntity>> queryIntentionInfo(@Path("intentId") String intentId);
    /**
     * @return 对求职者同意面试
     */
    @GET("seekerInterview/agreeInterview/{interviewId}")
    Observable<DataResponse<Object>> agreeInterview(@Path("interviewId") String interviewId);
    /**
     * @return 对求职者拒绝面试
     */
    @POST("seekerInterview/refuseInterview")
    Observable<DataResponse<Object>> refuseInterview(@Body Map<String, Object> map);
    /**
     * @return 搜索
     */
    @POST("joinCom/queryCom")
    Observable<DataResponse<List<NameObjEntity>>> getCompanyData(@Body Map<String, String> map);
    /**
     * @return 准确搜索
     */
    @POST("joinCom/queryComAccuracy")
    Observable<DataResponse<NameObjEntity>> searchCompanyData(@Body Map<String, String> map);
    /**
     * @return 修改招聘状态
     */
    @POST("pubPosition/changePosition")
    Observable<DataResponse<Object>> savePostStatus(@Body Map<String, Object> map);
    /**
     * @return 编辑招聘
     */
    @POST("pubPosition/updatePoi")
    Observable<DataResponse<Object>> redactPost(@Body RedactPostReq redactPostReq);
    /**
     * @return 删除招聘
     */
    @POST("pubPosition/delPosition")
    Observable<DataResponse<Object>> deletePost(@Body Map<String, String> map);
    /**
     * @return 查询搜索到的企业信息
     */
    @GET("joinCom/queryBaseCom/{id}")
    Observable<DataResponse<CompanyDetailsEntity>> getCompanySearchMessage(@Path("id") String id);
    /**
     * @return 查询已发布职位列表
     */
    @GET("interView/pubPositionList")
    Observable<DataResponse<List<PubPositionListEntity>>> getPositionList();
    /**
     * @return 删除企业地址
     */
    @POST("company/delComAddr")
    Observable<DataResponse<Object>> deleteSite(@Body Map<String, String> map);
}
