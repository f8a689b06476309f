/*
 * Shows short toasts built on the application context, either at the default position or at a
 * given gravity with zero offsets; myToast centers them.
 */
package com.soldalix.job.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast 工具
 */
public class ToastHelper {

    public static void show(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String msg, int gravity) {
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    /**
     * 屏幕中间显示
     */
    public static void myToast(Context context, String msg) {
        show(context, msg, Gravity.CENTER);
    }
}
