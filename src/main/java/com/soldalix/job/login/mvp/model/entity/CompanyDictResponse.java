/*
 * Holds the two option lists from the company dictionary call: finance entries and scale entries.
 */
package com.soldalix.job.login.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CompanyDictResponse implements Serializable {
    public List<FinanceObjEntity> financeObj;
    public List<ScaleObjEntity> scaleObj;
}
