/*
 * Payload of HomeService.getCompanyIssuePost: the experience, education and salary options, plus
 * the positions a company may choose from when adding a post.
 */
package com.soldalix.job.home.mvp.model.entity;

import java.util.List;

public class CompanyIssuePostEntity {

    private List<ExpEduListEntity> expList; //经验列表
    private List<ExpEduListEntity> eduList; //学历列表
    /**
     * Salary options use SalaryListEntity with integer min and max, the same item type and field
     * name as ScreenEntity.salaryRangelist.
     */
    private List<SalaryListEntity> salaryRangelist; //薪资列表
    private List<PubPoiEntity> pubPoi;  //可供选择的职位

    public List<SalaryListEntity> getSalaryRangelist() {
        return salaryRangelist;
    }

    public void setSalaryRangelist(List<SalaryListEntity> salaryRangelist) {
        this.salaryRangelist = salaryRangelist;
    }

    public List<ExpEduListEntity> getEduList() {
        return eduList;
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


    public List<PubPoiEntity> getPubPoi() {
        return pubPoi;
    }

    public void setPubPoi(List<PubPoiEntity> pubPoi) {
        this.pubPoi = pubPoi;
    }
}
