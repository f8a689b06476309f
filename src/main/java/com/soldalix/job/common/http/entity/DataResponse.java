/*
 * Fields are public and hold whatever the response carried. isSuccess only compares code with 200,
 * so msg, data and totalCount play no part in it.
 */
package com.soldalix.job.common.http.entity;

import java.io.Serializable;

/**
 * 接口返回的统一结构: code, msg, data, totalCount
 */
public class DataResponse<T> implements Serializable {
    /**
     * 成功的返回码
     */
    public static final int SUCCESS_CODE = 200;

    public int code;
    public String msg;
    public T data;
    public int totalCount;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }
}
