/*
 * Forwards the application's lifecycle to a single AppDelegate and gives access to the component
 * the delegate builds. attachBaseContext runs first, so the static instance and the delegate are
 * set up there, and onCreate and onTerminate rely on that delegate existing.
 */
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;

/**
 * The app's Application base: hands its lifecycle to {@link AppDelegate}, which reads the ConfigModules and
 * builds the {@link AppComponent}.
 */
public class BaseApplication extends Application {
    private static BaseApplication sInstance;
    private AppDelegate mAppDelegate;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before onCreate, so getInstance returns null only until the base context has been
        // attached.
        sInstance = this;
        if (mAppDelegate == null) {
            mAppDelegate = new AppDelegate(base);
        }
        mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppDelegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        mAppDelegate.onTerminate(this);
    }

    public AppComponent getAppComponent() {
        // The base screens cast their application to this class to reach the component through
        // this method.
        return mAppDelegate.getAppComponent();
    }
}
