/*
 * Plain holder for the logged-in user's profile, filled field by field through its setters. The
 * id, status, sex, birth, names, tel and note can only be written through this class; type is the
 * only value with a getter.
 */
package com.hyphenate.easeui.model;

/**
 * The chat module's copy of the logged-in user, set by the login screens through
 * com.hyphenate.easeui.UserManager.
 */
public class UserEntity {
    private String id;
    private String type;
    private String status;
    private int sex;
    private String birth;
    private String seekerName;
    private String abbrName;
    private String fullName;
    private String tradeName;
    private String tel;
    private String note;

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The only read accessor here. It returns whatever setType stored last, or null if setType was
     * never called.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setSeekerName(String seekerName) {
        this.seekerName = seekerName;
    }

    public void setAbbrName(String abbrName) {
        this.abbrName = abbrName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
