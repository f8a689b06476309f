/*
 * Static helpers for screens: list setup, short toasts, and Snackbar and exit requests passed on
 * to AppManager.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        // This tells RecyclerView that adapter changes never change the view's own size, so it
        // skips re-measuring. It holds only when the list's size does not depend on its content.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static void makeText(Context context, String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    /** Shows the message in a Snackbar on the activity in front. */
    public static void snackbarText(String string) {
        // Nothing is shown when AppManager has no activity in front.
        AppManager.getAppManager().showSnackbar(string);
    }

    /** Finishes every activity and ends the app. */
    public static void exitApp() {
        AppManager.getAppManager().appExit();
    }
}
