/*
 * Describes a job position linked to an interview: salary bounds with their unit, experience and
 * education names, address and type code.
 */
package com.soldalix.job.login.mvp.model.entity;

import com.soldalix.job.common.http.entity.AddressEntity;

import java.io.Serializable;

public class PoiObjEntity implements Serializable {
    public String name;
    /**
     * min and max are strings here, while SeekerIntentionEntity keeps its bounds as ints.
     */
    public String min;
    public String max;
    public String id;
    public String salaryUnit;
    public String detailAddress;
    public String expName;
    public String eduName;
    public AddressEntity addressObj;
    public int type;//岗位关联0：全职，1兼职，2在线 默认0
    public NameObjEntity nameObj;
    public String unitNmae;

}
