/*
 * Converts dp to pixels, using either the system display metrics or those of a given Context.
 */
package com.soldalix.job.common.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * 尺寸换算
 */
public class ScreenUtils {

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3dp at density 2.5 is 7.5, and
        // adding 0.5 gives 8.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
