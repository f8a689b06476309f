package com.soldalix.job.home.mvp.model;

/**
 * One job intention of the seeker in the home filter (ScreenEntity.poiList); id is the intention id.
 */
public class PostListEntity {
    private String id;
    private String positionName;
    private String proId;
    private String cityId;
    private String cityName;

    public String getId() {
        return id;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getProId() {
        return proId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
