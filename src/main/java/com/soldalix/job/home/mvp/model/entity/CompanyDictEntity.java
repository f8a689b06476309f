/*
 * Payload of HomeService.getCompanyData: the filter options for the company list, with each
 * category given as a list of ExpEduListEntity items.
 */
package com.soldalix.job.home.mvp.model.entity;

import java.util.List;

public class CompanyDictEntity {
    /**
     * 单位列表--筛选项实体类
     */

    private List<ExpEduListEntity> tradeObj;    //行业
    /**
     * These fields share names with CompanyDetailEntity's trade and finance objects, but here each
     * is a list of options, not one selected value.
     */
    private List<ExpEduListEntity> financeObj;  //融资规模
    private List<ExpEduListEntity> scaleObj;    //人数规模

    public List<ExpEduListEntity> getTradeObj() {
        return tradeObj;
    }

    public void setTradeObj(List<ExpEduListEntity> tradeObj) {
        this.tradeObj = tradeObj;
    }

    public List<ExpEduListEntity> getFinanceObj() {
        return financeObj;
    }

    public void setFinanceObj(List<ExpEduListEntity> financeObj) {
        this.financeObj = financeObj;
    }

    public List<ExpEduListEntity> getScaleObj() {
        return scaleObj;
    }

    public void setScaleObj(List<ExpEduListEntity> scaleObj) {
        this.scaleObj = scaleObj;
    }
}
