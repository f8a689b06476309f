/*
 * A salary option with integer bounds and a sort value, used by ScreenEntity and
 * CompanyIssuePostEntity.
 */
package com.soldalix.job.home.mvp.model.entity;

import android.text.TextUtils;

public class SalaryListEntity {
    private int min;
    private int max;
    private int sort;

    public int getMin() {
        // min + "" is the decimal text of the int; for example, 0 gives "0", so isEmpty is false
        // and min is returned as stored.
        return TextUtils.isEmpty(min + "") ? 0 : min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return TextUtils.isEmpty(max + "") ? 0 : max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
