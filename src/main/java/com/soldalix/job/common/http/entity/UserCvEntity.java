/*
 * Serializable bean for a user's CV record, with private fields exposed through plain getter and
 * setter pairs that store and return values as given, without checks or defaults.
 */
package com.soldalix.job.common.http.entity;

import java.io.Serializable;

public class UserCvEntity implements Serializable {
    private String id;
    private String userId;
    /**
     * For Java serialization to succeed, the object held here must itself be serializable.
     */
    private PersonMessageEntity userObj;
    private String maxEduName;
    private String activeTime;
    /**
     * The three list fields are typed Object, so their getters carry no element type and callers
     * must check and cast before use.
     */
    private Object eduList;
    private Object workList;
    private Object proList;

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

    public String getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public Object getEduList() {
        return eduList;
    }

    public void setEduList(Object eduList) {
        this.eduList = eduList;
    }

    public Object getWorkList() {
        return workList;
    }

    public void setWorkList(Object workList) {
        this.workList = workList;
    }

    public Object getProList() {
        return proList;
    }

    public void setProList(Object proList) {
        this.proList = proList;
    }
}
