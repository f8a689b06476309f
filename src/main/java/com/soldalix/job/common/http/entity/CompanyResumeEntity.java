package com.soldalix.job.common.http.entity;

import java.io.Serializable;

/**
 * One resume row of the talent list (id, userId, userObj, maxEduName) or of the collect list
 * (seekId, userCvObj); both carry seekerIntention. Serializable: passed as the "object" extra.
 */
public class CompanyResumeEntity implements Serializable {
    private String id;
    private String userId;
    private String seekId;
    private PersonMessageEntity userObj;
    private UserCvEntity userCvObj;
    private String maxEduName;
    private SeekerIntentionEntity seekerIntention;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getSeekId() {
        return seekId;
    }

    public PersonMessageEntity getUserObj() {
        return userObj;
    }

    public UserCvEntity getUserCvObj() {
        return userCvObj;
    }

    public String getMaxEduName() {
        return maxEduName;
    }

    public SeekerIntentionEntity getSeekerIntention() {
        return seekerIntention;
    }
}
