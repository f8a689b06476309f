/*
 * Carries one position of a company's list: type and level codes, a salary range with its unit,
 * dictionary options for unit, experience and education, and an address.
 */
package com.soldalix.job.home.mvp.model.entity;

import com.soldalix.job.common.http.entity.AddressEntity;

import java.io.Serializable;

/**
 * One position of a company's position list. Serializable: passed as the "object" extra.
 * type 1 全职, 2 兼职, 3 实习; level 2 = 急聘.
 */
public class AllPoiListEntity implements Serializable {
    private String id;
    private String name;
    private int type;
    private int level;
    private int min;
    private int max;
    private String salaryUnit;
    /**
     * Held as dictionary options with id and name, whereas PositionEntity keeps plain name strings
     * for the same three.
     */
    private ExpEduListEntity unitObj;
    private ExpEduListEntity expObj;
    private ExpEduListEntity eduObj;
    /**
     * Serializing this object also serializes the address, which therefore has to be Serializable
     * too.
     */
    private AddressEntity addressObj;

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

    public ExpEduListEntity getUnitObj() {
        return unitObj;
    }

    public ExpEduListEntity getExpObj() {
        return expObj;
    }

    public ExpEduListEntity getEduObj() {
        return eduObj;
    }

    public AddressEntity getAddressObj() {
        return addressObj;
    }
}
