/*
 * Three public counters and a scale string, read and written directly without accessors.
 */
package com.soldalix.job.mine.mvp.model.entity;

public class CompanyEntity {

    public int favNum;
    public int poiNum;
    public String wholeScale;
}
