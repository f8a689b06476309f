/*
 * Flat request body of user profile fields sent as JSON. Numeric identity, sex and status sit
 * beside string ids, names, dates, email, note and skill label.
 */
package com.soldalix.job.mine.mvp.model.entity.request;

/**
 * @ClassName UserReq
 * @Description 请求服务器json字段
 */
public class UserReq {
    public String attendTime;
    public String birth;
    public String cityId;
    public String cityName;
    public String email;
    public int identity;
    public String name;
    public String note;
    public String proId;
    public String proName;
    public int sex;
    public int status;
    public String userId;
    public String skillLabel;
}
