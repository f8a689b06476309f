/*
 * Five public fields, read and written directly; focus defaults to 0.
 */
package com.soldalix.job.mine.mvp.model.entity;

public class UpdateEntity {

    public String createTime;
    public String dowloadUrl;
    public int focus;
    public String note;
    public String version;
}
