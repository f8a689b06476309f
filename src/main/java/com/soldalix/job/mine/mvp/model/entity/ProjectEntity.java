package com.soldalix.job.mine.mvp.model.entity;

/**
 * One project entry of a resume. isCheck is set only on the client, for the placeholder row.
 */
public class ProjectEntity {
    private String name;
    private String role;
    private String description;
    private String beginTime;
    private String endTime;
    public boolean isCheck;

    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }

    public String getDescription() {
        return description;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
