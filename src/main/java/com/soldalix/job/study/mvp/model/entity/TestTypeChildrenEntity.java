package com.soldalix.job.study.mvp.model.entity;

/**
 * 考试子类别（职位）
 */
public class TestTypeChildrenEntity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
