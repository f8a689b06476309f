/*
 * Payload of HomeService.getCompanyContent, the company introduction: text, working hours, rest
 * and night-shift answers, benefits, website and addresses. Unlike CompanyDetailEntity it is not
 * Serializable, and every field starts null until set.
 */
package com.soldalix.job.home.mvp.model.entity;

import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.common.http.entity.WorkTimeEntity;

import java.util.List;

public class CompanyDetailsEntity {
    private String note;    //单位介绍
    private WorkTimeEntity workTimeObj; //上班时间
    /**
     * The rest and night-shift answers reuse ExpEduListEntity, the same dictionary item type as
     * the experience and education lists, rather than a boolean.
     */
    private ExpEduListEntity restTimeObj;   //是否休息
    private ExpEduListEntity workoverTimeObj;   //是否夜班
    /**
     * Free-text benefits sit in this single string, while otherBenefitList holds benefits as
     * separate strings.
     */
    private String moreBenefit; //更多福利
    private String website; //官网
    private List<String> otherBenefitList;  //其他福利
    /**
     * Uses the same AddressEntity item type as CompanyDetailEntity.addrList.
     */
    private List<AddressEntity> addrList;   //联系地址

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public WorkTimeEntity getWorkTimeObj() {
        return workTimeObj;
    }

    public void setWorkTimeObj(WorkTimeEntity workTimeObj) {
        this.workTimeObj = workTimeObj;
    }

    public ExpEduListEntity getRestTimeObj() {
        return restTimeObj;
    }

    public void setRestTimeObj(ExpEduListEntity restTimeObj) {
        this.restTimeObj = restTimeObj;
    }

    public ExpEduListEntity getWorkoverTimeObj() {
        return workoverTimeObj;
    }

    public void setWorkoverTimeObj(ExpEduListEntity workoverTimeObj) {
        this.workoverTimeObj = workoverTimeObj;
    }

    public String getMoreBenefit() {
        return moreBenefit;
    }

    public void setMoreBenefit(String moreBenefit) {
        this.moreBenefit = moreBenefit;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public List<String> getOtherBenefitList() {
        return otherBenefitList;
    }

    public void setOtherBenefitList(List<String> otherBenefitList) {
        this.otherBenefitList = otherBenefitList;
    }

    public List<AddressEntity> getAddrList() {
        return addrList;
    }

    public void setAddrList(List<AddressEntity> addrList) {
        this.addrList = addrList;
    }
}
