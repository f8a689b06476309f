/*
 * Throttles clicks across the whole app with one static timestamp shared by every caller.
 */
package com.soldalix.job.common.util;

/**
 * 防止重复点击
 */
public class DoubleClick {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * 距上次点击不到 500ms 时返回 true
     */
    public static synchronized boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        boolean fast = curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME;
        // Updated on every call, so taps 400ms apart keep returning true; the very first call
        // compares against 0 and returns false.
        lastClickTime = curClickTime;
        return fast;
    }
}
