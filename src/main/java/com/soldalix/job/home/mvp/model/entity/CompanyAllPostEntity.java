/*
 * Payload of HomeService.getCompanyAllPost: a total count plus the positions, given both as a flat
 * list and as groups.
 */
package com.soldalix.job.home.mvp.model.entity;

import java.util.List;

public class CompanyAllPostEntity {
    /**
     * This is a primitive, so it reads 0 rather than null when unset, while both lists start null.
     */
    private int totalNum;
    private List<AllPoiListEntity> allPoiList;
    private List<PoiGroupEntity> poiGroup;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public List<AllPoiListEntity> getAllPoiList() {
        return allPoiList;
    }

    public void setAllPoiList(List<AllPoiListEntity> allPoiList) {
        this.allPoiList = allPoiList;
    }

    public List<PoiGroupEntity> getPoiGroup() {
        return poiGroup;
    }

    public void setPoiGroup(List<PoiGroupEntity> poiGroup) {
        this.poiGroup = poiGroup;
    }
}
