package com.soldalix.job.login.mvp.model.entity.request;

/**
 * Intended city, position and pay range. min and max default to 0, and this type does not
 * implement Serializable.
 */
public class SeekerIntentionAddVoReq {
    public int min;
    public int max;
    public String cityName;
    public String cityId;
    public String positionId;
    public String positionName;
    public String proId;
    public String proName;
}
