/*
 * Holds one interview's detail as the company or the seeker queries it. Status and result are
 * integer codes, and the linked position and the seeker's intention are nested objects. Compare
 * InterviewEntity, where the same codes are strings.
 */
package com.soldalix.job.login.mvp.model.entity;

import java.io.Serializable;

public class CompanyInterviewResponse implements Serializable {
    public String id;
    public String tel;
    public String companyId;
    public String seekerId;
    public String seekerName;
    public String seekerTel;
    public String note;//邀请说明
    public String refuseNote;//拒绝说明
    public int status;//状态(0未处理，1同意2拒绝)
    public String interviewDate;//面试日期
    public PoiObjEntity poiObj;//关联岗位
    public SeekerIntentionEntity seekerIntention;//求职意向
    public int result;//处理结果(0默认，1通过，2拒绝)
    public String comName;//企业名称
    public String comId;//企业Id
}
