/*
 * Carries two lists of ExpEduListEntity, for education and experience, plus a list of
 * PubPoiEntity, each exposed through a plain getter and setter that store and return the list
 * reference unchanged.
 */
package com.soldalix.job.mine.mvp.model.entity;

import com.soldalix.job.home.mvp.model.entity.ExpEduListEntity;
import com.soldalix.job.home.mvp.model.entity.PubPoiEntity;

import java.util.List;

public class CompanyIssuePostEntity {
    /**
     * eduList and expList share the ExpEduListEntity element type, so they are told apart only by
     * which field holds them.
     */
    private List<ExpEduListEntity> eduList;
    private List<ExpEduListEntity> expList;

    private List<PubPoiEntity> pubPoi;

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
