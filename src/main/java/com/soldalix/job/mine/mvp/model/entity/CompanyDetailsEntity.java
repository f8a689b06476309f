/*
 * Holds a company's profile as plain mutable state: names, contact fields, several
 * FinanceObjEntity-typed attributes, a WorkTimeEntity, benefit text and lists, and a list of
 * AddressEntity addresses. Each getter returns its field as stored and each setter replaces it,
 * with no validation, defaults or copying, so every field stays null until something assigns it.
 * The same nested types recur in CompanyScaleEntity and CompanyWelfareEntity, which carry subsets
 * of these fields.
 */
package com.soldalix.job.mine.mvp.model.entity;

import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.common.http.entity.WorkTimeEntity;

import java.util.List;

public class CompanyDetailsEntity {

    private String fullName;
    private String abbrName;
    /**
     * Typed as Object rather than String, so callers must check the runtime type before using it
     * as text.
     */
    private Object email;
    private FinanceObjEntity financeObj;
    /**
     * FinanceObjEntity is reused for trade, scale, rest time and overtime as well as finance, so
     * these five fields share one shape.
     */
    private FinanceObjEntity tradeObj;
    private String companyId;
    private FinanceObjEntity scaleObj;
    /**
     * The only field typed WorkTimeEntity; the neighbouring rest and overtime fields use
     * FinanceObjEntity instead.
     */
    private WorkTimeEntity workTimeObj;
    private FinanceObjEntity restTimeObj;
    private FinanceObjEntity workoverTimeObj;
    private String moreBenefit;
    private String note;
    private String website;

    /**
     * Both list getters hand back the stored reference, so changes made through a returned list
     * show up in this entity.
     */
    private List<String> otherBenefitList;

    private List<AddressEntity> addrList;


    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAbbrName() {
        return abbrName;
    }

    public void setAbbrName(String abbrName) {
        this.abbrName = abbrName;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public FinanceObjEntity getTradeObj() {
        return tradeObj;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setTradeObj(FinanceObjEntity tradeObj) {
        this.tradeObj = tradeObj;
    }

    public FinanceObjEntity getFinanceObj() {
        return financeObj;
    }

    public void setFinanceObj(FinanceObjEntity financeObj) {
        this.financeObj = financeObj;
    }

    public FinanceObjEntity getScaleObj() {
        return scaleObj;
    }

    public void setScaleObj(FinanceObjEntity scaleObj) {
        this.scaleObj = scaleObj;
    }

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

    public String getMoreBenefit() {
        return moreBenefit;
    }

    public void setMoreBenefit(String moreBenefit) {
        this.moreBenefit = moreBenefit;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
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
