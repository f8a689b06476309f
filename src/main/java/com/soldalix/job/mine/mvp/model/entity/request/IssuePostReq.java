/*
 * Request body for issuing a post. It holds nested address, education, experience, unit and name
 * entities, plus integers level, max, min, type and srcPer and strings note, userId and name.
 * Nothing is checked here, so any rule such as min not exceeding max rests with the caller.
 */
package com.soldalix.job.mine.mvp.model.entity.request;

import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.mine.mvp.model.entity.FinanceListEntity;
import com.soldalix.job.mine.mvp.model.entity.FinanceObjEntity;
import com.soldalix.job.mine.mvp.model.entity.NameObjEntity;

/**
 * @ClassName IssuePostReq
 */
public class IssuePostReq {

    public AddressEntity addressObj;
    public FinanceListEntity eduObj;
    public FinanceObjEntity expObj;
    public int level;
    public int max;
    public int min;
    public int type;
    public String note;
    public int srcPer;
    public String userId;
    public FinanceListEntity unitObj;
    public NameObjEntity nameObj;
    public String name;
}
