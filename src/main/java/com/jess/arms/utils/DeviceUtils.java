/*
 * Static helpers that read display metrics, the status bar height and the app's version name, and
 * that hide the soft keyboard.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static float dpToPixel(Context context, float dp) {
        // The scale is densityDpi/160: at 480 dpi, 10 dp gives 10 * 480 / 160 = 30 px.
        return dp * context.getResources().getDisplayMetrics().densityDpi / 160f;
    }

    public static float getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // The platform's status_bar_height dimension is looked up by name; an id of 0 means it was
        // not found, and the height is then 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int getStatuBarHeight(Context context) {
        return getStatusBarHeight(context);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version name is an empty string instead of an
            // exception.
            return "";
        }
    }

    public static void hideSoftKeyboard(Context context, View view) {
        // A null view does nothing, since there is no window token to hide from.
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
