package com.soldalix.job.home.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

/**
 * ================================================
 * 展示 {@link com.jess.arms.base.delegate.AppLifecycles} 的用法
 * <p>
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Application application) {
        // The early return skips anything placed below it, keeping app setup out of LeakCanary's
        // analysis process.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
    }

    /**
     * Empty, so nothing is released on termination.
     */
    @Override
    public void onTerminate(Application application) {

    }
}
