package com.soldalix.job.study.mvp.model.entity;

import java.util.List;

/**
 * 考试类别及其子类别
 */
public class SelectTestTypeEntity {
    private String name;
    private List<TestTypeChildrenEntity> children;

    public String getName() {
        return name;
    }

    public List<TestTypeChildrenEntity> getChildren() {
        return children;
    }
}
