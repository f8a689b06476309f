/*
 * Holds one resume's data: ids, a PersonMessageEntity user object, education values, an
 * active-time long, and lists of WorkEntity and ProjectEntity. Accessors store and return values
 * unchanged, so nested objects and lists are null until set.
 */
package com.soldalix.job.mine.mvp.model.entity;

import com.soldalix.job.common.http.entity.PersonMessageEntity;

import java.util.List;

public class ResumeEntity {

    private String id;
    private String userId;
    private PersonMessageEntity userObj;
    private String maxEduName;
    /**
     * A primitive long, so it reads 0 until setActiveTime is called; no unit is fixed here.
     */
    private long activeTime;
    private EduEntity eduObj;
    /**
     * Holds a single FinanceListEntity, not a List, though it sits beside the work and project
     * lists.
     */
    private FinanceListEntity eduList;
    private List<WorkEntity> workList;
    private List<ProjectEntity> proList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public PersonMessageEntity getUserObj() {
        return userObj;
    }

    public void setUserObj(PersonMessageEntity userObj) {
        this.userObj = userObj;
    }

    public String getMaxEduName() {
        return maxEduName;
    }

    public void setMaxEduName(String maxEduName) {
        this.maxEduName = maxEduName;
    }

    public long getActiveTime() {
        return activeTime;
    }

    public EduEntity getEduObj() {
        return eduObj;
    }

    public void setEduObj(EduEntity eduObj) {
        this.eduObj = eduObj;
    }

    public void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }

    /**
     * Returns the FinanceListEntity field typed as Object, so callers need a cast to use it as
     * FinanceListEntity, while setEduList takes that type directly.
     */
    public Object getEduList() {
        return eduList;
    }

    public void setEduList(FinanceListEntity eduList) {
        this.eduList = eduList;
    }

    public List<WorkEntity> getWorkList() {
        return workList;
    }

    public void setWorkList(List<WorkEntity> workList) {
        this.workList = workList;
    }

    public List<ProjectEntity> getProList() {
        return proList;
    }

    public void setProList(List<ProjectEntity> proList) {
        this.proList = proList;
    }


}
