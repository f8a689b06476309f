/*
 * Fixed URL strings for the app's HTTP layer; BASE_URL simply aliases RELEASE_URL.
 */
package com.soldalix.job.common.http;

public interface Api {
    String RELEASE_URL = "https://app.jobsite.example/seekjob-app/" ;
    String BASE_URL = RELEASE_URL ;


    String WEB_BASE_URL = "https://www.jobsite.example/agreement/" ;
}
