/*
 * Holds the account record as a serializable bean with identity and role values, personal details
 * and company details. Only sex, birth and seekerName have setters, so they are the only values
 * the rest of the code can change in place. All other fields keep whatever the object was filled
 * with.
 */
package com.soldalix.job.common.http.entity;

import java.io.Serializable;

/**
 * The logged-in account. Serializable because UserManager stores it through DataHelper.
 * type: "1" no role yet, "2" job seeker, "3" company user (status "1" = company approved).
 */
public class UserEntity implements Serializable {
    private String id;
    private String type;
    private String status;
    private int sex;    //1 男
    /**
     * Kept as a string in the same yyyy-MM-dd form that DateTimeUtils.getTimeCompareSize parses,
     * so it can be passed there without reformatting.
     */
    private String birth;   //yyyy-MM-dd
    private String seekerName;
    private String abbrName;
    private String fullName;
    private String tradeName;
    private String tel;
    private String note;
    private String comId;   //单位id
    private int roleLevel;  //1 管理员

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getSeekerName() {
        return seekerName;
    }

    public void setSeekerName(String seekerName) {
        this.seekerName = seekerName;
    }

    public String getAbbrName() {
        return abbrName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getTradeName() {
        return tradeName;
    }

    public String getTel() {
        return tel;
    }

    public String getNote() {
        return note;
    }

    public String getComId() {
        return comId;
    }

    public int getRoleLevel() {
        return roleLevel;
    }
}
