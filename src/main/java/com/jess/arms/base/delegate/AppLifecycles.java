package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

/**
 * Receives the lifecycle calls of {@link com.jess.arms.base.BaseApplication}; ConfigModules add them.
 */
public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
