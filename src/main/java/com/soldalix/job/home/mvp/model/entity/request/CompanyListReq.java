/*
 * Company-list query: region ids, company name, three id-list filters and a pager;
 * CompanyListPresenter.getCompanyList fills every field.
 */
package com.soldalix.job.home.mvp.model.entity.request;

import com.jess.arms.http.Pager;

import java.util.List;

public class CompanyListReq {
    public String proId;
    public String cityId;
    public String areaId;
    public String comName;
    public List<String> financeIdList;
    public List<String> scaleIdList;
    public List<String> tradeIdList;
    public Pager pager;
}
