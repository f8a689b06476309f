/*
 * Serializable interview invitation that CandidatesPresenter.inviteInterview hands to the model;
 * every field, including interviewDate, is a plain string.
 */
package com.soldalix.job.login.mvp.model.entity.request;

import java.io.Serializable;

public class InviteInterviewReq implements Serializable {
    public String intentionId;
    public String note;
    public String seekerId;
    public String tel;
    public String pubPoiId;
    public String interviewDate;
}
