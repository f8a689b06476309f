/*
 * Collects relative endpoint paths as interface constants, which are implicitly public static
 * final and so can be used inside the Retrofit annotations of HomeService; each {name} segment is
 * replaced by the @Path argument of the same name.
 */
package com.soldalix.job.home.mvp.model.api;

public interface Api {
    /**
     * Api统一接口名称及路径
     */

    //首页
    String GET_SCREEN_DATA = "recommend/getSeekerSeachPoi/{userId}";  //获取筛选所需数据
    String GET_FULLTIME_LIST = "recommend/fullTime";    //获取全职推荐列表
    String GET_PARTTIME_LIST = "recommend/partTime";    //获取兼职推荐列表
    String GET_PRACTICE_LIST = "recommend/practice";    //获取实习推荐列表

    String GET_INFO = "seekerIntention/getInfo/{id}"; //求职意向详情

    /**
     * HomeService sends this path with POST and fills {userId} in the URL rather than a body.
     */
    String GET_ONLINE_RESUME_DETAILS = "seeker/myCVDetil/{userId}";        //在线简历详情

    String GET_IMRELATEINFO = "companyShow/getIMRelateInfo";    // 聊天页--职位icon信息接口

    /**
     * 公司信息
     */
    String GET_COMPANY_CONTENT = "companyShow/getCompanyNote/{userId}"; //单位介绍
    String GET_COMPANY_POST = "companyShow/getCompanyPoiPage";    //单位在招职位

    /**
     * 单位列表--筛选功能
     */
    String GET_COMPANY_LIST = "companyShow/getCompanyDetailPage";   //单位列表
    String GET_COMPANY_DATA = "companyShow/findCompanySearchDict";   //获取单位列表筛选数据

    String GET_COMPANY_ISSUE_POST = "curriculumVitae/queryComPubPoi";   //添加职位可选内容
    String GET_COLLECT_RESUME = "curriculumVitae/cvlist";   //已收藏简历列表
    /**
     * HomeService calls this path with GET, and {seekId} is taken from the deleteCollect argument.
     */
    String DELETE_COLLECT = "curriculumVitae/removefavCV/{seekId}"; //取消收藏
    String GET_COMPANY_ALL_POST = "companyShow/getCompanyDetailInfo";   //单位详情-全部职位

    String GET_RESUME_LIST = "curriculumVitae/queryCV"; //我的简历列表

    String GET_POI_NOTE = "recommend/getPoiNote/{poiId}";   //职位简介

}
