package com.soldalix.job.login.mvp.model.entity.request;

import java.io.Serializable;

/**
 * Intended city, position and pay range. min and max default to 0.
 */
public class SeekerIntentionAddVoReq implements Serializable {
    public int min;
    public int max;
    public String cityName;
    public String cityId;
    public String positionId;
    public String positionName;
    public String proId;
    public String proName;
}
