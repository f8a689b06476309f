package com.soldalix.job.study.mvp.model.entity;

/**
 * 考过试的职位类别
 */
public class HistoryCategoryEntity {
    private String positionId;
    private String positionName;

    public String getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }
}
