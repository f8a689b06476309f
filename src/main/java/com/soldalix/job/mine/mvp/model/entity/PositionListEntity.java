package com.soldalix.job.mine.mvp.model.entity;

import com.soldalix.job.common.http.entity.AddressEntity;

import java.io.Serializable;

/**
 * One position the company published. Serializable: passed as the "position" extra.
 * type 1 全职, 2 兼职, 3 实习; level 2 = 急聘; status 1 open, otherwise closed.
 */
public class PositionListEntity implements Serializable {
    private String id;
    private String userId;
    private String name;
    private NameObjEntity nameObj;
    private int type;
    private int level;
    private int min;
    private int max;
    private String salaryUnit;
    private FinanceListEntity unitObj;
    private FinanceObjEntity expObj;
    private FinanceListEntity eduObj;
    private AddressEntity addressObj;
    private String note;
    private int status;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public NameObjEntity getNameObj() {
        return nameObj;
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

    public FinanceListEntity getUnitObj() {
        return unitObj;
    }

    public FinanceObjEntity getExpObj() {
        return expObj;
    }

    public FinanceListEntity getEduObj() {
        return eduObj;
    }

    public AddressEntity getAddressObj() {
        return addressObj;
    }

    public String getNote() {
        return note;
    }

    public int getStatus() {
        return status;
    }
}
