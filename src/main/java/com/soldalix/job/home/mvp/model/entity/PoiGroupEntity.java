/*
 * Plain mutable holder: unlike the position entities, every field has a setter and the class is
 * not Serializable.
 */
package com.soldalix.job.home.mvp.model.entity;

/**
 * A company's positions grouped by category, with the number of positions in it.
 */
public class PoiGroupEntity {
    private String positionId;
    private String positionName;
    private int count;

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
