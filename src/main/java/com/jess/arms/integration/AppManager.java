package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities (AppDelegate feeds it from the activity lifecycle) and the one in front.
 */
public final class AppManager {
    private static volatile AppManager sAppManager;

    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    /** Starts tracking afresh for a (new) application: no activity is live yet. */
    public AppManager init(Application application) {
        synchronized (mActivityList) {
            mActivityList.clear();
        }
        mCurrentActivity = null;
        return this;
    }

    public void addActivity(Activity activity) {
        synchronized (mActivityList) {
            if (!mActivityList.contains(activity)) {
                mActivityList.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (mActivityList) {
            mActivityList.remove(activity);
        }
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /** Finishes every live activity. */
    public void killAll() {
        List<Activity> activities;
        synchronized (mActivityList) {
            activities = new ArrayList<>(mActivityList);
            mActivityList.clear();
        }
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    /** Finishes every activity and ends the process. */
    public void appExit() {
        killAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** Shows the message in a Snackbar on the activity in front. */
    public void showSnackbar(String message) {
        Activity activity = mCurrentActivity;
        if (activity == null) {
            return;
        }
        View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }
}
