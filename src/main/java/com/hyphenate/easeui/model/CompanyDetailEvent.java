/*
 * Event holding a city id and a company id, in constructor order.
 */
package com.hyphenate.easeui.model;

public class CompanyDetailEvent {
    public String cityId;
    public String comId;

    public CompanyDetailEvent(String cityId, String comId) {
        this.cityId = cityId;
        this.comId = comId;
    }
}
