/*
 * Holds a seeker's wanted province, city and position, each by name and id, with integer min and
 * max bounds.
 */
package com.soldalix.job.login.mvp.model.entity;

import java.io.Serializable;

public class SeekerIntentionEntity implements Serializable {
    public String id;
    public String userId;
    public String proName;
    public String proId;
    public String cityName;
    public String cityId;
    public String positionName;
    public String positionId;
    public String createTime;
    public int max;
    public int min;
}
