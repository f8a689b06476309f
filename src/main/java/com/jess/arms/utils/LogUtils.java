/*
 * Writes warnings to the Android log under the tag "MVPArms" unless the caller gives its own tag.
 */
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {
    private static final String DEFAULT_TAG = "MVPArms";

    private LogUtils() {
    }

    public static void warnInfo(String message) {
        warnInfo(DEFAULT_TAG, message);
    }

    public static void warnInfo(String tag, String message) {
        Log.w(tag, message);
    }
}
