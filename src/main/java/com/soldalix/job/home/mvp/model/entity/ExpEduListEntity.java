package com.soldalix.job.home.mvp.model.entity;

import java.io.Serializable;

/**
 * One dictionary option (experience, education, finance, scale, trade...). Serializable because the
 * position entities passed in Intents hold it.
 */
public class ExpEduListEntity implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
