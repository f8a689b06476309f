/*
 * Pairs a Pager with a point-of-interest id to request one page of exam history.
 */
package com.soldalix.job.study.mvp.model.entity.request;

import com.jess.arms.http.Pager;

import java.io.Serializable;

/**
 * 考试历史记录
 */
public class HistoryExamReq implements Serializable {

    /**
     * 分页
     */
    private Pager pageVo;

    /**
     * 兴趣点id
     */
    private String positionId;

    public void setPageVo (Pager pageVo) {
        this.pageVo = pageVo;
    }

    public Pager getPageVo() {
        return this.pageVo;
    }

    /**
     * The poiId accessors read and write the positionId field, so Java serialization records the
     * value under the name positionId, not poiId.
     */
    public void setPoiId (String poiId) {
        this.positionId = poiId;
    }

    public String getPoiId() {
        return this.positionId;
    }

}
