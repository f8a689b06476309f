/*
 * Card payload that SentMessageUtils serializes with Gson into the "field_info" attribute and that
 * chat rows parse back. One class serves resume, interview and position cards.
 */
package com.hyphenate.easeui.model;

import java.io.Serializable;

public class ConversationCardEntity implements Serializable {
    /**
     * Set by SentMessageUtils to 11, 12, 13 or 14, depending on the card.
     */
    public int EMMessageType;
    public String ex;
    public boolean cantCollect;
    public String businessId;
    /**
     * Set by SentMessageUtils to "" or to "1" through "5".
     */
    public String acceptType;
    public String status;
    public String companyName;


    public String year;
    public int sex;
    public String skill;
    public String eduSeeker;
    public String salarySeeker;
    public String note;
    public String hrId;
    public String positionId;
    public String cityId;
    public String seekerId;
    public String seekerIntentionId;
    public boolean isCollect;
    public String jobName;
    public String seekerName;

    //约面试
    public String positionName;

    public String interViewRefuseReason;
    public String interViewId;

    //指位置
    public  String  address;
    public String poiId;

    //企业招聘

    public String salaryCompany;
    public String eduCompany;



}
