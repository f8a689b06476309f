/*
 * Holds an interview as the invite endpoint returns it. Unlike CompanyInterviewResponse, status,
 * result and readSign arrive as strings, so callers compare text rather than numbers. It also adds
 * score, appraise and createTime.
 */
package com.soldalix.job.login.mvp.model.entity;

import java.io.Serializable;

public class InterviewEntity implements Serializable {
    public String id;
    public String tel;
    public String score;
    public String companyId;
    public String seekerId;
    public String seekerName;
    public String note;//邀请说明
    public String refuseNote;//拒绝说明
    public String status;//状态(0未处理，1同意2拒绝)
    public String interviewDate;//面试日期
    public String result;//处理结果(0默认，1通过，2拒绝)
    public String comName;//企业名称
    public String comId;//企业Id
    public String readSign;//阅读标识（false-未读，true-已读
    public String createTime;
    public String appraise;//评价
    public PoiObjEntity poiObj;

}
