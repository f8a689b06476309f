/*
 * Payload of HomeService.getScreenData: the filter options for the home lists, namely positions,
 * experience, education, finance and salary ranges, each held in a list that starts null.
 */
package com.soldalix.job.home.mvp.model.entity;

import com.soldalix.job.home.mvp.model.PostListEntity;

import java.util.List;

public class ScreenEntity {
    /**
     * Positions use PostListEntity from the model package, not a type from the entity package.
     */
    private List<PostListEntity> poiList;   //岗位列表
    private List<ExpEduListEntity> expList; //经验列表
    private List<ExpEduListEntity> eduList; //学历列表
    private List<ExpEduListEntity> financeList; //工作性质列表
    /**
     * Uses the same SalaryListEntity type and field name as CompanyIssuePostEntity, so salary
     * options have the same shape in both payloads.
     */
    private List<SalaryListEntity> salaryRangelist; //薪资列表

    public List<ExpEduListEntity> getEduList() {
        return eduList;
    }
    public List<SalaryListEntity> getSalaryRangelist() {
        return salaryRangelist;
    }

    public void setSalaryRangelist(List<SalaryListEntity> salaryRangelist) {
        this.salaryRangelist = salaryRangelist;
    }

    public void setEduList(List<ExpEduListEntity> eduList) {
        this.eduList = eduList;
    }

    public List<ExpEduListEntity> getExpList() {
        return expList;
    }

    public void setExpList(List<ExpEduListEntity> expList) {
        this.expList = expList;
    }

    public List<ExpEduListEntity> getFinanceList() {
        return financeList;
    }

    public void setFinanceList(List<ExpEduListEntity> financeList) {
        this.financeList = financeList;
    }

    public List<PostListEntity> getPoiList() {
        return poiList;
    }

    public void setPoiList(List<PostListEntity> poiList) {
        this.poiList = poiList;
    }
}
