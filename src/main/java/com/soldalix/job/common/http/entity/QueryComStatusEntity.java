/*
 * Serializable holder of three public strings: status, note and type.
 */
package com.soldalix.job.common.http.entity;

import java.io.Serializable;

public class QueryComStatusEntity implements Serializable {
    public String status ;
    public String note ;
    public String type ;
}
