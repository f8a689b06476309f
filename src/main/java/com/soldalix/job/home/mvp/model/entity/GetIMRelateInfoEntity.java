/*
 * A Serializable payload of HomeService.getIMRelateInfo that holds the position, seeker, company,
 * salary and notification details for a chat page, all in public fields without accessors. Numeric
 * fields default to 0 when unset, and 0 is not one of the documented EMMessageType codes; identity
 * only applies when EMMessageType is missing. acceptType is a String even though its documented
 * values are numbers, so it must be compared as text.
 */
package com.soldalix.job.home.mvp.model.entity;

import java.io.Serializable;

public class GetIMRelateInfoEntity implements Serializable {

    /**
     * 地址
     */
    public String address;
    /**
     * 市
     */
    public String cityId;
    /**
     * 经验
     */
    public String ex;
    /**
     * 接口id，
     * 1.看岗传注册用户id;
     * 2.其它是投递id
     */
    public String businessId;
    /**
     * This is a separate field from businessId, because Java field names are case-sensitive.
     */
    private String businessid;
    /**
     * 1: "意向通知",
     * 2: "初见通知",
     * 3: "面试通知",
     * 4: "录用通知",
     * 5: "不合适通知",
     * 11: "已面试",
     * 12: "已录用",
     * 13: "已报道",
     * 14: "已完成",
     * 21: "用户请求与hr聊天添加好友",
     * 22: "用户强制与hr聊天添加好友",
     * 31: "企业action跳转",
     * 41: "看岗action跳转"
     */
    public int EMMessageType;
    /**
     * 只在 EMMessageType缺失时
     */
    public int identity;
    /**
     * 拒绝原因
     */
    public String interViewRefuseReason;
    public String hrId;
    public String jobName;
    public String positionName;
    public String positionId;
    public String seekerIntentionName;
    public String seekerName;
    public int positionType;
    public String comName;
    public String seekerId;
    public int status;
    /**
     * 是否看岗收藏
     */
    public boolean isCollect;
    /**
     * 是否需要收藏聊天窗上传的图片信息
     */
    public boolean cantCollect;
    public String poiId;


    /**
     * 职位信息接口：科目
     */
    public String skill;
    public String note;
    /**
     * min, max and unit form one integer range with its unit, and salaryMin, salaryMax and
     * salaryUnit below form another.
     */
    public int min;
    public int max;
    public String unit;
    /**
     * 意向id
     */
    public String seekerIntentionId;
    /**
     * 面试通知信息
     */
    public String interViewId;


    /**
     * 薪资
     */
    public int salaryMin;
    public int salaryMax;
    public String salaryUnit;

    /**
     * 1：用人单位---看岗
     * 2：用人单位---投递人 最佳人选
     * 3：求职人---公司视角
     */
    public String acceptType;


    /**
     * 教育经历
     */
    public String eduSeeker;
    public String eduCompany;
    /**
     * 工资
     */
    public String salarySeeker;
    public String salaryCompany;
    /**
     * 年龄区间
     */
    public String year;
    public int sex;
}
