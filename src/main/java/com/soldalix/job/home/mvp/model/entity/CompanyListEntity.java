/*
 * A Serializable row of the company list returned by HomeService.getCompanyList. Finance, scale
 * and trade arrive as ready-made name strings, so a row can be shown without the dictionary
 * objects that CompanyDetailEntity carries. Serializing a row also needs AddressEntity to be
 * serializable whenever addr is non-null.
 */
package com.soldalix.job.home.mvp.model.entity;

import com.soldalix.job.common.http.entity.AddressEntity;

import java.io.Serializable;

public class CompanyListEntity implements Serializable {
    private String companyId;
    private String abbrName;    //单位简称
    /**
     * Holds a single AddressEntity, not a list as addrList does in the detail types, and it may be
     * null.
     */
    private AddressEntity addr; //地址列表
    /**
     * A primitive count, so it reads 0 rather than null when unset.
     */
    private int comPubNum;  //发布职位数量
    private String financeName; //融资规模
    private String fullName;    //单位全名
    private String img; //头像
    /**
     * A single position name, not a list.
     */
    private String recentPoiName;   //近期招募的职位
    private String scaleName;   //单位规模
    private String tradeName;   //单位所属行业
    /**
     * Kept next to companyId; getCompanyContent takes a userId path value, not a companyId.
     */
    private String userId;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getAbbrName() {
        return abbrName;
    }

    public void setAbbrName(String abbrName) {
        this.abbrName = abbrName;
    }

    public AddressEntity getAddr() {
        return addr;
    }

    public void setAddr(AddressEntity addr) {
        this.addr = addr;
    }

    public int getComPubNum() {
        return comPubNum;
    }

    public void setComPubNum(int comPubNum) {
        this.comPubNum = comPubNum;
    }

    public String getFinanceName() {
        return financeName;
    }

    public void setFinanceName(String financeName) {
        this.financeName = financeName;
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

    public String getRecentPoiName() {
        return recentPoiName;
    }

    public void setRecentPoiName(String recentPoiName) {
        this.recentPoiName = recentPoiName;
    }

    public String getScaleName() {
        return scaleName;
    }

    public void setScaleName(String scaleName) {
        this.scaleName = scaleName;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
