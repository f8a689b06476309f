/*
 * Connects the Application's lifecycle to the framework. The constructor reads the ConfigModules
 * from the manifest and collects their app and activity lifecycle callbacks. onCreate then lets
 * every module fill one shared GlobalConfigModule.Builder and add fragment callbacks, builds the
 * AppComponent from that builder, and registers the activity callbacks. attachBaseContext and
 * onCreate hand each call on to every collected AppLifecycles; onCreate does so only after its own
 * setup. The calls must come in the order constructor, attachBaseContext, onCreate. onCreate may
 * run only once, because it drops the module list, and onTerminate uses the application that
 * onCreate stored.
 */
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.ManifestParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the application's framework work: reads the manifest's ConfigModules, applies their options, builds the
 * {@link AppComponent}, registers the activity/fragment lifecycle callbacks and runs every {@link AppLifecycles}.
 */
public class AppDelegate implements AppLifecycles {
    private Application mApplication;
    private AppComponent mAppComponent;
    private List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private Application.ActivityLifecycleCallbacks mActivityLifecycle;

    public AppDelegate(Context context) {
        // Parsing happens in the constructor, so the app lifecycles are already collected when
        // attachBaseContext forwards to them.
        this.mModules = new ManifestParser(context).parse();
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            // Fragment callbacks are not gathered here; that waits until onCreate, which has the
            // Application.
            module.injectActivityLifecycle(context, mActivityLifecycles);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(Application application) {
        this.mApplication = application;
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            // All modules write into the same builder. For single-valued options the last module
            // to set one wins, while interceptors pile up in module order.
            module.applyOptions(application, builder);
            module.injectFragmentLifecycle(application, mFragmentLifecycles);
        }
        // The modules are no longer needed once their options are applied, so the reference is
        // dropped. A second onCreate would find no list.
        mModules = null;
        mAppComponent = DaggerAppComponent.builder()
                .application(application)
                .globalConfigModule(builder.build())
                .build();

        // The list is passed by reference, and ActivityLifecycle reads it each time an activity is
        // created. Every fragment callback therefore has to be in it already, which the loop above
        // ensures.
        mActivityLifecycle = new ActivityLifecycle(mAppComponent.appManager(), mFragmentLifecycles);
        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(lifecycle);
        }
        // The modules' app lifecycles run after the component is built, so they can already use
        // getAppComponent.
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(Application application) {
        if (mActivityLifecycle != null) {
            // Unregisters through the Application stored in onCreate rather than through the
            // argument.
            mApplication.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        }
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            mApplication.unregisterActivityLifecycleCallbacks(lifecycle);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
    }

    /**
     * Null until onCreate has built the component.
     */
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * Tells the AppManager which activities live and which is in front, and gives each FragmentActivity the
     * ConfigModules' fragment lifecycle callbacks.
     */
    private static final class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
        private final AppManager mAppManager;
        private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;

        ActivityLifecycle(AppManager appManager, List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
            this.mAppManager = appManager;
            this.mFragmentLifecycles = fragmentLifecycles;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Each activity is added when it is created and removed in onActivityDestroyed, so the
            // AppManager's list follows the live activities.
            mAppManager.addActivity(activity);
            if (activity instanceof FragmentActivity) {
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                    ((FragmentActivity) activity).getSupportFragmentManager()
                            .registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            mAppManager.setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // The current activity is cleared only if it is still this one. When B resumes before
            // A's pause arrives, A's pause leaves B as current.
            if (mAppManager.getCurrentActivity() == activity) {
                mAppManager.setCurrentActivity(null);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            mAppManager.removeActivity(activity);
        }
    }
}
