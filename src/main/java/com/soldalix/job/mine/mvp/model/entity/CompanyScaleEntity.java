/*
 * Pairs a current finance and scale value, each a FinanceObjEntity, with lists of
 * FinanceListEntity options for each, accessed through getters and setters that do no checking.
 */
package com.soldalix.job.mine.mvp.model.entity;

import java.util.List;

public class CompanyScaleEntity {

    private FinanceObjEntity financeObj;
    private FinanceObjEntity scaleObj;
    /**
     * Nothing here ties financeObj to an entry of financeList or scaleObj to scaleList; any such
     * match is left to callers.
     */
    private List<FinanceListEntity> financeList;
    private List<FinanceListEntity> scaleList;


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

    public List<FinanceListEntity> getFinanceList() {
        return financeList;
    }

    public void setFinanceList(List<FinanceListEntity> financeList) {
        this.financeList = financeList;
    }

    public List<FinanceListEntity> getScaleList() {
        return scaleList;
    }

    public void setScaleList(List<FinanceListEntity> scaleList) {
        this.scaleList = scaleList;
    }


}
