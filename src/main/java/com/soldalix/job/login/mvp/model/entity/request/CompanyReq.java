/*
 * Serializable request body describing one company: the owning user, full and short names,
 * license, email, and trade, finance and scale choices held as whole dictionary entity objects
 * rather than ids.
 */
package com.soldalix.job.login.mvp.model.entity.request;

import com.soldalix.job.login.mvp.model.entity.FinanceObjEntity;
import com.soldalix.job.login.mvp.model.entity.ScaleObjEntity;
import com.soldalix.job.login.mvp.model.entity.TradeDictEntity;

import java.io.Serializable;

public class CompanyReq implements Serializable {
    public String userId;
    public String fullName;
    public String abbrName;
    public String license;
    public TradeDictEntity tradeObj;
    public FinanceObjEntity financeObj;
    public ScaleObjEntity scaleObj;
    public String email;
}
