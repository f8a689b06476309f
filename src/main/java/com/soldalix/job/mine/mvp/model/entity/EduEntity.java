package com.soldalix.job.mine.mvp.model.entity;

/**
 * One education entry of a resume. beginTime and endTime are "yyyy-MM..." dates.
 */
public class EduEntity {
    private String name;    //学校
    private String specName;    //专业
    private String eduId;
    private String eduName; //学历
    private String beginTime;
    private String endTime;

    public String getName() {
        return name;
    }

    public String getSpecName() {
        return specName;
    }

    public String getEduId() {
        return eduId;
    }

    public String getEduName() {
        return eduName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
