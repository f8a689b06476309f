package com.soldalix.job.mine.mvp.model.entity;

import com.soldalix.job.common.http.entity.PersonMessageEntity;

import java.util.List;

/**
 * A seeker's whole resume (seeker/myCVDetil). workList and proList are read without a null check.
 */
public class OnlineResumeDetailsEntity {
    private PersonMessageEntity userObj;
    private String maxEduName;
    private EduEntity eduObj;
    private List<WorkEntity> workList;
    private List<ProjectEntity> proList;

    public PersonMessageEntity getUserObj() {
        return userObj;
    }

    public String getMaxEduName() {
        return maxEduName;
    }

    public EduEntity getEduObj() {
        return eduObj;
    }

    public List<WorkEntity> getWorkList() {
        return workList;
    }

    public List<ProjectEntity> getProList() {
        return proList;
    }
}
