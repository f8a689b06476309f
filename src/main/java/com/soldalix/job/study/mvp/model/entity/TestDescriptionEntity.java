package com.soldalix.job.study.mvp.model.entity;

/**
 * 用户在一个职位类别的当前等级和完成测试的人数
 */
public class TestDescriptionEntity {
    private int level;
    private String positionId;
    private String positionName;
    private int examNum;

    public int getLevel() {
        return level;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public int getExamNum() {
        return examNum;
    }
}
