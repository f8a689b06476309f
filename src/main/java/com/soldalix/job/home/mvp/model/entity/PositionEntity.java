/*
 * Carries one home-feed position: type and level codes, a salary range with its unit, unit,
 * experience and education as display names, an address and the nested company card.
 */
package com.soldalix.job.home.mvp.model.entity;

import com.soldalix.job.common.http.entity.AddressEntity;

import java.io.Serializable;

/**
 * One position of the home feed with its company card (comDocView). Serializable: passed as the
 * "position_object" extra. type 1 全职, 2 兼职, 3 实习; level 2 = 急聘.
 */
public class PositionEntity implements Serializable {
    private String id;
    private String name;
    private int type;
    private int level;
    private int min;
    private int max;
    private String salaryUnit;
    /**
     * Plain names, unlike the dictionary objects AllPoiListEntity holds for the same values.
     */
    private String unitName;
    private String expName;
    private String eduName;
    private AddressEntity addressObj;
    /**
     * Serializing this object also serializes the company card and the address, so both classes
     * have to be Serializable.
     */
    private CompanyListEntity comDocView;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getLevel() {
        return level;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public String getSalaryUnit() {
        return salaryUnit;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getExpName() {
        return expName;
    }

    public String getEduName() {
        return eduName;
    }

    public AddressEntity getAddressObj() {
        return addressObj;
    }

    public CompanyListEntity getComDocView() {
        return comDocView;
    }
}
