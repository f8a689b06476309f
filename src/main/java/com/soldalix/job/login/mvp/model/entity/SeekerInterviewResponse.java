/*
 * Holds a short interview record: contact phone, note, date, company and the linked position.
 */
package com.soldalix.job.login.mvp.model.entity;

import java.io.Serializable;

public class SeekerInterviewResponse implements Serializable {
    public String id;
    public String tel;
    public String note;
    public String interviewDate;
    public String comId;
    public String comName;
    public PoiObjEntity poiObjEntity;
}
