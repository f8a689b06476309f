/*
 * A Serializable holder for a company's basic profile: names, image, addresses and the finance,
 * scale and trade dictionary objects. Java serialization of an instance fails with
 * NotSerializableException unless every non-null field object is itself serializable, including
 * the list's runtime class and its AddressEntity items. This is not the type getCompanyContent
 * returns; that method returns CompanyDetailsEntity.
 */
package com.soldalix.job.home.mvp.model.entity;

import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.login.mvp.model.entity.FinanceObjEntity;
import com.soldalix.job.login.mvp.model.entity.ScaleObjEntity;
import com.soldalix.job.login.mvp.model.entity.TradeDictEntity;

import java.io.Serializable;
import java.util.List;

public class CompanyDetailEntity implements Serializable {
    private String abbrName;
    private List<AddressEntity> addrList;
    /**
     * Finance, scale and trade are held here as dictionary objects, whereas CompanyListEntity
     * carries the same attributes as plain name strings.
     */
    private FinanceObjEntity financeObj;
    private String fullName;
    private String img;
    private ScaleObjEntity scaleObj;
    private TradeDictEntity tradeObj;
    /**
     * A String id; no field here carries the userId that the getCompanyNote path expects.
     */
    private String companyId;

    public String getAbbrName() {
        return abbrName;
    }

    public void setAbbrName(String abbrName) {
        this.abbrName = abbrName;
    }

    public List<AddressEntity> getAddrList() {
        return addrList;
    }

    public void setAddrList(List<AddressEntity> addrList) {
        this.addrList = addrList;
    }

    public FinanceObjEntity getFinanceObj() {
        return financeObj;
    }

    public void setFinanceObj(FinanceObjEntity financeObj) {
        this.financeObj = financeObj;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public ScaleObjEntity getScaleObj() {
        return scaleObj;
    }

    public void setScaleObj(ScaleObjEntity scaleObj) {
        this.scaleObj = scaleObj;
    }

    public TradeDictEntity getTradeObj() {
        return tradeObj;
    }

    public void setTradeObj(TradeDictEntity tradeObj) {
        this.tradeObj = tradeObj;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
