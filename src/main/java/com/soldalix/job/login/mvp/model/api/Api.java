/*
 * Declares one string constant; interface fields are implicitly public, static and final.
 */
package com.soldalix.job.login.mvp.model.api;

public interface Api {
    String company_collect_num = "";
}
