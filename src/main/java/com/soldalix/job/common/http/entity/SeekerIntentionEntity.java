package com.soldalix.job.common.http.entity;

import java.io.Serializable;

/**
 * A seeker's job intention as the home and mine screens read it; min and max are in k.
 */
public class SeekerIntentionEntity implements Serializable {
    private String id;
    private String positionName;
    private int min;
    private int max;

    public String getId() {
        return id;
    }

    public String getPositionName() {
        return positionName;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }
}
