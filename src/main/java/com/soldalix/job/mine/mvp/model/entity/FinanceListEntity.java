package com.soldalix.job.mine.mvp.model.entity;

import java.io.Serializable;

/**
 * An {id, name, sort} dictionary option (education, pay unit, finance stage, rest time...).
 * Serializable because PositionListEntity holds it.
 */
public class FinanceListEntity implements Serializable {
    private String id;
    private String name;
    private int sort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
