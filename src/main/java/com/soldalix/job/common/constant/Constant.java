/*
 * Holds constants shared across the code: a base resource address, string keys whose values are
 * short fixed identifiers, and two groups of integer type codes. Because these keys are matched by
 * exact string, changing a value breaks every place that writes or reads the old one.
 */
package com.soldalix.job.common.constant;

public class Constant {
    /**
     * Ends with a slash, so a relative path can be appended to it without adding a separator.
     */
    public static final String HEADER_URL = "http://res.resource-host.example/";
    //string
    public static final String CONTENT = "content";
    public static final String TYPE = "type";
    public static final String HAS_LOGIN = "has_login";
    public static final String TEMP_TOKEN = "temp_token";
    public static final String SEEKER_ID = "seeker_id";
    public static final String OBJECT = "object";
    public static final String STATUS = "status";
    public static final String PRO_ID="pro_id";
    public static final String CITY_ID="city_id";
    public static final String TRADE_NAME="trade_name";
    public static final String SEARCH_NAME="search_name";
    public static final String FINANCE_NAME="finance_name";
    public static final String SCALE_NAME="scale_name";
    public static final String CHAT_ISCOLLECT="chat_iscollect";
    public static final String POST_NAME="post_name";
    public static final String POST_DESCRIBE="post_describe";
    public static final String USER_SEEKER_ID="user_seeker_id";
    /**
     * Unlike most keys here these values are camelCase, not snake_case, so the exact spelling
     * matters wherever they are read back.
     */
    public static final String EXTRA_USER_ID="userId";
    public static final String POIID="poiId";
    public static final String NAME = "name";
    public static final String TEL = "tel";
    public static final String KEY = "key";
    public static final String ADDRESS = "address";
    public static final String CITY_NAME = "city_name";
    public static final String POSITION = "position";
    public static final String PUB_POI_OBJECT = "pubpoi_object";

    public static final String COMPANY_OBJECT = "company_object";
    public static final String POSITION_OBJECT = "position_object";

    public static final String TITLE = "title";
    public static final String APK_DOWNLOAD_URL = "downloadUrl";
    public static final String AGE = "age";
    public static final String ID = "id";
    public static final String SEEKER_INTENTION_ID = "seekerIntentionId";

    /**
     * These codes and the three below both use the values 1 to 3, so a type value alone does not
     * say which group it came from; TYPE_CITY and TYPE_COMPANY are both 1.
     */
    public static final int TYPE_CITY= 1;
    public static final int TYPE_POST=2;
    public static final int TYPE_COLLECT=3;

    public static final int TYPE_COMPANY = 1;
    public static final int TYPE_JOB_SEEKER = 2;
    public static final int TYPE_RESUME = 3;
}
