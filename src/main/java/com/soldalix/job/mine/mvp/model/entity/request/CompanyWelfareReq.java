/*
 * Request body for welfare-related settings: a user id, rest-time and overtime FinanceObjEntity
 * entries, a WorkTimeEntity, one free-text benefit string and a list of further benefit strings.
 */
package com.soldalix.job.mine.mvp.model.entity.request;

import com.soldalix.job.common.http.entity.WorkTimeEntity;
import com.soldalix.job.mine.mvp.model.entity.FinanceObjEntity;

import java.util.List;

/**
 * @ClassName CompanyWelfareReq
 */
public class CompanyWelfareReq {
    public String userId;
    public FinanceObjEntity restTimeObj;
    public WorkTimeEntity workTimeObj;
    public FinanceObjEntity workoverTimeObj;
    public String moreBenefit;
    public List<String> otherBenefitList;
}
