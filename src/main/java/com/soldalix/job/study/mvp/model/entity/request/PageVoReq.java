/*
 * Wraps only a Pager. AllExaminationPresenter sends it to the model to fetch one page of the full
 * exam topic list.
 */
package com.soldalix.job.study.mvp.model.entity.request;

import com.jess.arms.http.Pager;

import java.io.Serializable;

/**
 * 用于分页的通用请求
 */
public class PageVoReq implements Serializable {

    /**
     * 分页
     */
    private Pager pageVo;

    public void setPageVo (Pager pageVo) {
        this.pageVo = pageVo;
    }

    public Pager getPageVo() {
        return this.pageVo;
    }

}
