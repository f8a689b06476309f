package com.soldalix.job.mine.mvp.model.entity;

/**
 * One position sub-category; path names its place in the category tree.
 */
public class PostChildrenEntity {
    private String id;
    private String name;
    private String path;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
