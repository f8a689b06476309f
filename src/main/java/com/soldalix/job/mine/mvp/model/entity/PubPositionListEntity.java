package com.soldalix.job.mine.mvp.model.entity;

/**
 * One open position of the company with its contact address and phone; min and max in unit.
 */
public class PubPositionListEntity {
    private String id;
    private String name;
    private String address;
    private String tel;
    private int min;
    private int max;
    private String unit;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getTel() {
        return tel;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public String getUnit() {
        return unit;
    }
}
