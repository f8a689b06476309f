package com.jess.arms.http;

/**
 * A page request; Gson writes the fields by these names into request bodies.
 */
public class Pager {
    public int page;
    public int pageSize;

    public Pager(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }
}
