/*
 * Holds a finance name and a scale name as plain strings alongside a list of PositionListEntity,
 * each with a getter and setter that store and return values unchanged.
 */
package com.soldalix.job.mine.mvp.model.entity;

import java.util.List;

public class PostEntity {
    /**
     * These names are strings, unlike the FinanceObjEntity finance and scale fields of other
     * entities here.
     */
    private String financeName;
    private String scaleName;
    private List<PositionListEntity> positionList;

    public String getFinanceName() {
        return financeName;
    }

    public void setFinanceName(String financeName) {
        this.financeName = financeName;
    }

    public String getScaleName() {
        return scaleName;
    }

    public void setScaleName(String scaleName) {
        this.scaleName = scaleName;
    }

    public List<PositionListEntity> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<PositionListEntity> positionList) {
        this.positionList = positionList;
    }
}
