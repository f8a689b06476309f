/*
 * Public-field record that implements Serializable; Java serialization of an instance needs every
 * non-null field type to be Serializable, as NameObjEntity is.
 */
package com.soldalix.job.mine.mvp.model.entity;

import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.home.mvp.model.entity.ExpEduListEntity;

import java.io.Serializable;

public class GetPoiDetailEntity implements Serializable {
    public String companyId;
    public ExpEduListEntity expObj;//工作经验
    public ExpEduListEntity eduObj;
    public int level;
    /**
     * min and max are independent ints; nothing here enforces min <= max.
     */
    public int max;
    public int min;
    public String name;
    public NameObjEntity nameObj;//name对象（name 名字）
    public String salaryUnit;
    public String id;
    public String userId;
    public AddressEntity addressObj;

}
