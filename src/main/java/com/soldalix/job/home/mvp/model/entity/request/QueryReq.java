/*
 * Request wrapping a nested QueryVo whose only field is pubPoiId.
 */
package com.soldalix.job.home.mvp.model.entity.request;

public class QueryReq {
    public QueryVo queryVo;

    public static class QueryVo {
        public String pubPoiId;
    }
}
