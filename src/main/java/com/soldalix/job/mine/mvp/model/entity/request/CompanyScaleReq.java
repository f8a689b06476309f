/*
 * Request body pairing two FinanceObjEntity values, finance and scale, with the user id they
 * belong to.
 */
package com.soldalix.job.mine.mvp.model.entity.request;

import com.soldalix.job.mine.mvp.model.entity.FinanceObjEntity;

/**
 * @ClassName CompanyScaleReq
 */
public class CompanyScaleReq {
    public FinanceObjEntity financeObj;
    public FinanceObjEntity scaleObj;
    public String userId;
}
