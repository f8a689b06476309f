/*
 * Describes a paged query: a text filter in like, page and pageSize, range and sort settings, and
 * a list of ArrayMatchesBean conditions. All fields are set through setters and read back
 * unchanged; no method here checks that page or pageSize is positive or that sortOrder has any
 * particular value. The nested ArrayMatchesBean pairs a field name and FieldValueBean with an
 * elemMatch flag.
 */
package com.soldalix.job.mine.mvp.model.entity;

import java.util.List;

public class PagerEntity {

    private String like;
    private int page;
    private int pageSize;
    private String rangeField;
    private String sortField;
    private String sortOrder;
    private List<ArrayMatchesBean> arrayMatches;
    /**
     * The wildcard type lets setRangeArray accept a list of any element type, but elements read
     * back through getRangeArray come out as Object.
     */
    private List<?> rangeArray;

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getRangeField() {
        return rangeField;
    }

    public void setRangeField(String rangeField) {
        this.rangeField = rangeField;
    }

    public String getSortField() {
        return sortField;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public List<ArrayMatchesBean> getArrayMatches() {
        return arrayMatches;
    }

    public void setArrayMatches(List<ArrayMatchesBean> arrayMatches) {
        this.arrayMatches = arrayMatches;
    }

    public List<?> getRangeArray() {
        return rangeArray;
    }

    public void setRangeArray(List<?> rangeArray) {
        this.rangeArray = rangeArray;
    }

    public static class ArrayMatchesBean {

        /**
         * A primitive boolean, so it reads false until setElemMatch(true) is called.
         */
        private boolean elemMatch;
        private String fieldName;
        private FieldValueBean fieldValue;

        public boolean isElemMatch() {
            return elemMatch;
        }

        public void setElemMatch(boolean elemMatch) {
            this.elemMatch = elemMatch;
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public FieldValueBean getFieldValue() {
            return fieldValue;
        }

        public void setFieldValue(FieldValueBean fieldValue) {
            this.fieldValue = fieldValue;
        }

        /**
         * Declares no members, so an instance holds no value of its own beyond its identity.
         */
        public static class FieldValueBean {
        }
    }
}
