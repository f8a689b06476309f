/*
 * Holds string constants for this module's API layer.
 */
package com.soldalix.job.mine.mvp.model.api;

public interface Api {
    String company_collect_num = "";
}
