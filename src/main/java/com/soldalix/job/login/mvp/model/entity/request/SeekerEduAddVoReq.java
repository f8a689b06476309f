/*
 * Serializable education entry nested in SeekerReq; beginTime and endTime are strings, and eduSort
 * is an int defaulting to 0.
 */
package com.soldalix.job.login.mvp.model.entity.request;

import java.io.Serializable;

public class SeekerEduAddVoReq implements Serializable {
    public String endTime;
    public String beginTime;
    public String name;
    public String eduId;
    public String eduName;
    public int eduSort;
    public String specName;
}
