/*
 * Supplies the app-wide setup that the framework reads through ConfigModule. That setup covers the
 * base URL, image loader, response handling, Gson and OkHttp settings, and the lifecycle callbacks
 * for the application, activities and fragments. applyOptions fills one builder that shapes the
 * shared network stack. The inject methods add callback objects to lists that the framework then
 * calls. The application onCreate callback must register every route group before ARouter.init.
 */
package com.soldalix.job.common.core;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$home;
import com.alibaba.android.arouter.routes.ARouter$$Group$$login;
import com.alibaba.android.arouter.routes.ARouter$$Group$$mine;
import com.alibaba.android.arouter.routes.ARouter$$Group$$study;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.soldalix.job.common.http.Api;
import com.soldalix.job.common.http.HeaderInterceptor;
import com.soldalix.job.common.http.SSLSocketClient;
import com.soldalix.job.common.imgaEngine.CommonGlideImageLoaderStrategy;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // HTTP logging is off. Successful bodies still go through GlobalHttpHandlerImpl, which
        // checks for the 999 code, and errors go to ResponseErrorListenerImpl, which shows a
        // toast.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE)
                .baseurl(Api.BASE_URL)
                .imageLoaderStrategy(new CommonGlideImageLoaderStrategy())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((context1, builder1) -> {
                    // serializeNulls writes null fields as explicit nulls. Complex map key
                    // serialization writes maps with non-primitive keys as arrays of key-value
                    // pairs instead of using the keys' toString.
                    builder1.serializeNulls().enableComplexMapKeySerialization();
                })
                .addInterceptor(new HeaderInterceptor(context,new HashMap<>()))
                .okhttpConfiguration(new ClientModule.OkhttpConfiguration() {
                    @Override
                    public void configOkhttp(Context context, OkHttpClient.Builder builder) {
                        // Read timeout of 15 seconds; the connect and write timeouts keep OkHttp's
                        // defaults.
                        builder.readTimeout(15000, TimeUnit.MILLISECONDS);
                        // Certificate and hostname handling for every request is decided entirely
                        // by SSLSocketClient.
                        builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager());
                        builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());
                        // Attaches RetrofitUrlManager to this client builder so the base URL can
                        // be switched at run time.
                        RetrofitUrlManager.getInstance().with(builder);
                    }
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecycles() {
            @Override
            public void attachBaseContext(Context base) {
            }

            @Override
            public void onCreate(Application application) {
                // No generated route index exists: hand the route groups over before init looks them up
                try {
                    // Each string is the route group key, which ARouter takes from the first
                    // segment of a route path by default.
                    LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
                    LogisticsCenter.addRouteGroupDynamic("app", new ARouter$$Group$$app());
                    LogisticsCenter.addRouteGroupDynamic("home", new ARouter$$Group$$home());
                    LogisticsCenter.addRouteGroupDynamic("login", new ARouter$$Group$$login());
                    LogisticsCenter.addRouteGroupDynamic("mine", new ARouter$$Group$$mine());
                    LogisticsCenter.addRouteGroupDynamic("study", new ARouter$$Group$$study());
                } catch (ReflectiveOperationException e) {
                    // A failure while registering a group stops application start, so the router
                    // never starts with groups missing.
                    throw new IllegalStateException(e);
                }
                ARouter.init(application);
            }

            @Override
            public void onTerminate(Application application) {
            }
        });
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // Adding this callback is what applies FragmentLifecycleCallbacksImpl's logging and
        // instance retention to fragments.
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }
}
