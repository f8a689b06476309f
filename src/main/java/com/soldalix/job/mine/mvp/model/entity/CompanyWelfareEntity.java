/*
 * Holds a company's working-time, rest, overtime and benefit values together with option lists:
 * rtDataList and wtDataList of FinanceListEntity and obDataList of strings. Its first five fields
 * match fields of CompanyDetailsEntity in name and type, so values can be moved between the two
 * field by field. Every accessor stores or returns the reference as is, leaving fields null until
 * set.
 */
package com.soldalix.job.mine.mvp.model.entity;

import com.soldalix.job.common.http.entity.WorkTimeEntity;

import java.util.List;

public class CompanyWelfareEntity {
    private WorkTimeEntity workTimeObj;
    private FinanceObjEntity restTimeObj;
    private FinanceObjEntity workoverTimeObj;
    /**
     * otherBenefitList and obDataList are both List<String>; no code here checks that chosen
     * benefits appear in obDataList.
     */
    private List<String> otherBenefitList;
    private String moreBenefit;
    /**
     * rtDataList and wtDataList use FinanceListEntity, the element type of the option lists in
     * CompanyScaleEntity.
     */
    private List<FinanceListEntity> rtDataList;
    private List<FinanceListEntity> wtDataList;
    private List<String> obDataList;

    public WorkTimeEntity getWorkTimeObj() {
        return workTimeObj;
    }

    public void setWorkTimeObj(WorkTimeEntity workTimeObj) {
        this.workTimeObj = workTimeObj;
    }

    public FinanceObjEntity getRestTimeObj() {
        return restTimeObj;
    }

    public void setRestTimeObj(FinanceObjEntity restTimeObj) {
        this.restTimeObj = restTimeObj;
    }

    public FinanceObjEntity getWorkoverTimeObj() {
        return workoverTimeObj;
    }

    public void setWorkoverTimeObj(FinanceObjEntity workoverTimeObj) {
        this.workoverTimeObj = workoverTimeObj;
    }

    public List<String> getOtherBenefitList() {
        return otherBenefitList;
    }

    public void setOtherBenefitList(List<String> otherBenefitList) {
        this.otherBenefitList = otherBenefitList;
    }

    public String getMoreBenefit() {
        return moreBenefit;
    }

    public void setMoreBenefit(String moreBenefit) {
        this.moreBenefit = moreBenefit;
    }

    public List<FinanceListEntity> getRtDataList() {
        return rtDataList;
    }

    public void setRtDataList(List<FinanceListEntity> rtDataList) {
        this.rtDataList = rtDataList;
    }

    public List<FinanceListEntity> getWtDataList() {
        return wtDataList;
    }

    public void setWtDataList(List<FinanceListEntity> wtDataList) {
        this.wtDataList = wtDataList;
    }

    public List<String> getObDataList() {
        return obDataList;
    }

    public void setObDataList(List<String> obDataList) {
        this.obDataList = obDataList;
    }
}
