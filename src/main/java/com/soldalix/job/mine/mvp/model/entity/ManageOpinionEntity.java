package com.soldalix.job.mine.mvp.model.entity;

import java.io.Serializable;

/**
 * One job intention of the seeker; min and max are in k. Serializable: passed as the "object" extra.
 */
public class ManageOpinionEntity implements Serializable {
    private String id;
    private String positionId;
    private String positionName;
    private String proId;
    private String proName;
    private String cityId;
    private String cityName;
    private int min;
    private int max;

    public String getId() {
        return id;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getProId() {
        return proId;
    }

    public String getProName() {
        return proName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }
}
