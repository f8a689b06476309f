package com.soldalix.job.common.http.entity;

/**
 * One dictionary item (education, experience, pay unit...) or one wheel entry.
 */
public class ItemEntity {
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
}
