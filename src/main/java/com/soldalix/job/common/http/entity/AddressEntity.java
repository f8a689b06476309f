/*
 * Serializable address record: text, province, city and district names with ids, a record id, and
 * longitude and latitude as strings.
 */
package com.soldalix.job.common.http.entity;

import java.io.Serializable;

public class AddressEntity implements Serializable {
    public String address;//地址
    public String proName;//省份
    public String cityName;//城市
    public String areaName;//区县
    public String cityId;
    public String id;//id
    public String lng;//经度
    public String lat;//纬度
    public String areaId;
    public String proId;
}
