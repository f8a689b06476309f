package com.soldalix.job.mine.mvp.model.entity;

import java.io.Serializable;

/**
 * An {id, name} dictionary object (finance stage, scale, trade, rest time, experience...) or a
 * resume entry in the online-resume lists. Serializable because PositionListEntity holds it.
 */
public class FinanceObjEntity implements Serializable {
    private String id;
    private String name;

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
}
