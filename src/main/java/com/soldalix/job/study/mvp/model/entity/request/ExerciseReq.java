package com.soldalix.job.study.mvp.model.entity.request;

import java.io.Serializable;

/**
 * 练习
 */
public class ExerciseReq implements Serializable {

    /**
     * 关卡Level等级
     */
    private int level;

    /**
     * 兴趣点id
     */
    private String poiId;

    /**
     * 分页
     */
    private PageVo pageVo;

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setPageVo(PageVo pageVo) {
        this.pageVo = pageVo;
    }

    public static class PageVo implements Serializable {
        private int page;
        private int pageSize;

        public void setPage(int page) {
            this.page = page;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
