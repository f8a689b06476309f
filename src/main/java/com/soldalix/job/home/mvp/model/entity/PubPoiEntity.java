/*
 * Holds one published position with just its id, name, type code and address; unlike the other
 * position entities it is not Serializable.
 */
package com.soldalix.job.home.mvp.model.entity;

import com.soldalix.job.common.http.entity.AddressEntity;

/**
 * One position the company has published; type 1 全职, 2 兼职, 3 实习.
 */
public class PubPoiEntity {
    private String id;
    private String name;
    private int type;
    private AddressEntity addressObj;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public AddressEntity getAddressObj() {
        return addressObj;
    }
}
