package com.soldalix.job.home.mvp.model.entity;

import java.util.List;

/**
 * Paging query shape. sortOrder is a String though its values are 1 and -1, so send "1" or "-1".
 */
public class PagerEntity {
    /**
     * arrayMatches : [{"elemMatch":true,"fieldName":"fullName","fieldValue":{}}]
     * like : .*关键词.*
     * page : 1
     * pageSize : 10
     * rangeArray : []
     * rangeField : 限制字段名称
     * sortField : 排序字段名称
     * sortOrder : 排序方向  1:升序 -1:降序
     */

    public String like;
    public int page;
    public int pageSize;
    public String rangeField;
    public String sortField;
    public String sortOrder;
    public List<ArrayMatchesBean> arrayMatches;
    public List<?> rangeArray;

    public static class ArrayMatchesBean {
        /**
         * elemMatch : true
         * fieldName : fullName
         * fieldValue : {}
         */

        public boolean elemMatch;
        public String fieldName;
        public FieldValueBean fieldValue;

        /**
         * Has no fields, so it always serializes as an empty object {}.
         */
        public static class FieldValueBean {
        }
    }
}
