package com.soldalix.job.common.http.entity;

import java.io.Serializable;

/**
 * A job seeker's personal data. Serializable because the resume entities that hold it are.
 * skillLabel is one ";"-joined string; birth and attendTime start with a four-digit year.
 */
public class PersonMessageEntity implements Serializable {
    private String id;
    private String userId;
    private String name;
    private int sex;    //1 男 2 女
    private String birth;
    private String email;
    private int identity;   //1 在校生 2 非在校生
    private String attendTime;  //参加工作时间
    private String proId;
    private String proName;
    private String cityId;
    private String cityName;
    private int status; //求职状态 1/2/3
    private String note;    //个人优势
    private String skillLabel;
    private String img;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getBirth() {
        return birth;
    }

    public String getEmail() {
        return email;
    }

    public int getIdentity() {
        return identity;
    }

    public String getAttendTime() {
        return attendTime;
    }

    public String getProId() {
        return proId;
    }

    public String getProName() {
        return proName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getStatus() {
        return status;
    }

    public String getNote() {
        return note;
    }

    public String getSkillLabel() {
        return skillLabel;
    }

    public String getImg() {
        return img;
    }
}
