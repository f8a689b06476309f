/*
 * Holds a minimum and a maximum as two public strings, unchecked.
 */
package com.soldalix.job.common.http.entity;

public class WorkTimeEntity {
    public String min ;
    public String max ;
}
