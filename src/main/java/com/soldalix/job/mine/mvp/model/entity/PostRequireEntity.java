/*
 * Carries ItemEntity lists named eduList, expList and unitList, a SelectPostEntity list in poiList
 * and an untyped regionList, each kept and returned as given by its getter and setter.
 */
package com.soldalix.job.mine.mvp.model.entity;

import com.soldalix.job.common.http.entity.ItemEntity;

import java.util.List;

public class PostRequireEntity {
    /**
     * Typed Object, so callers must check or cast its runtime type before iterating it.
     */
    private Object regionList;
    /**
     * The three ItemEntity lists share one element type and are told apart only by field.
     */
    private List<ItemEntity> eduList;
    private List<ItemEntity> expList;
    private List<ItemEntity> unitList;
    private List<SelectPostEntity> poiList;

    public Object getRegionList() {
        return regionList;
    }

    public void setRegionList(Object regionList) {
        this.regionList = regionList;
    }

    public List<ItemEntity> getEduList() {
        return eduList;
    }

    public void setEduList(List<ItemEntity> eduList) {
        this.eduList = eduList;
    }

    public List<ItemEntity> getExpList() {
        return expList;
    }

    public void setExpList(List<ItemEntity> expList) {
        this.expList = expList;
    }

    public List<ItemEntity> getUnitList() {
        return unitList;
    }

    public void setUnitList(List<ItemEntity> unitList) {
        this.unitList = unitList;
    }

    public List<SelectPostEntity> getPoiList() {
        return poiList;
    }

    public void setPoiList(List<SelectPostEntity> poiList) {
        this.poiList = poiList;
    }
}
