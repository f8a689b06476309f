/*
 * Request body for editing an existing post identified by id. It holds education, experience and
 * unit entities, integer level, max and min, a note and the user id. Unlike the issue request, it
 * carries no address, name or type.
 */
package com.soldalix.job.mine.mvp.model.entity.request;

import com.soldalix.job.mine.mvp.model.entity.FinanceListEntity;
import com.soldalix.job.mine.mvp.model.entity.FinanceObjEntity;

/**
 * @ClassName RedactPostReq
 */
public class RedactPostReq {
    public FinanceListEntity eduObj;
    public FinanceObjEntity expObj;
    public FinanceListEntity unitObj;
    public String id;
    public int level;
    public int max;
    public int min;
    public String note;
    public String userId;
}
