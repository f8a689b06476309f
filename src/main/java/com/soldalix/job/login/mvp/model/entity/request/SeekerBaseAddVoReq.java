/*
 * Serializable basic profile of a job seeker, nested in SeekerReq as seekerBaseAddVo; sex,
 * identity and status are ints that default to 0, while birth and attendTime are strings.
 */
package com.soldalix.job.login.mvp.model.entity.request;

import java.io.Serializable;

public class SeekerBaseAddVoReq implements Serializable {

    public String name;
    public int sex;
    public String birth;
    public String email;
    public String attendTime;
    public String img;
    public int identity;
    public String skillLabel;
    public int status;
    public String cityId;
    public String cityName;
    public String proId;
    public String proName;
    public String note;
}
