package com.soldalix.job.mine.mvp.model.entity;

import java.util.List;

/**
 * One position category with its sub-categories.
 */
public class SelectPostEntity {
    private String name;
    private List<PostChildrenEntity> children;

    public String getName() {
        return name;
    }

    public List<PostChildrenEntity> getChildren() {
        return children;
    }
}
