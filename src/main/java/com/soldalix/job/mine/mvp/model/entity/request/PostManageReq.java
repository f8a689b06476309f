/*
 * Request body for post management: a company id, a position id and a Pager for paging.
 */
package com.soldalix.job.mine.mvp.model.entity.request;

import com.jess.arms.http.Pager;

/**
 * @ClassName PostManageReq
 */
public class PostManageReq {
    public String comId;
    public String positionId;
    public Pager page;
}
