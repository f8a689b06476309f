/*
 * Builds the network stack. OkHttp gets fixed timeouts and the logging RequestInterceptor, then
 * the GlobalHttpHandler's request hook, then the configured interceptors, then the
 * OkhttpConfiguration. Retrofit wraps that client with the base URL, RxJava2 call adapters and the
 * shared Gson. Every optional input may be null, and each is skipped when absent.
 */
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network objects: Retrofit on the base URL and OkHttp with the configured interceptors, the GlobalHttpHandler
 * (before each request and on each response) and the OkhttpConfiguration; and the RxErrorHandler.
 */
@Module
public abstract class ClientModule {
    /**
     * In seconds; used for both the connect and the read timeout.
     */
    private static final int TIME_OUT = 10;

    @Singleton
    @Provides
    static Retrofit provideRetrofit(HttpUrl httpUrl, OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(httpUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Singleton
    @Provides
    static OkHttpClient provideClient(Application application, @Nullable OkhttpConfiguration configuration,
                                      @Nullable List<Interceptor> interceptors, @Nullable GlobalHttpHandler handler,
                                      RequestInterceptor.Level level) {
        // A network interceptor, so it sees the request as it goes onto the wire, after all the
        // application interceptors added below.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addNetworkInterceptor(new RequestInterceptor(handler, level));
        if (handler != null) {
            // Application interceptors run in the order they are added. The handler's rewritten
            // request therefore reaches the configured interceptors, which are added after it.
            builder.addInterceptor(chain -> chain.proceed(handler.onHttpRequestBefore(chain, chain.request())));
        }
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        if (configuration != null) {
            // The configuration runs last, so it can change the timeouts or add interceptors after
            // the ones above.
            configuration.configOkhttp(application, builder);
        }
        return builder.build();
    }

    @Singleton
    @Provides
    static RxErrorHandler proRxErrorHandler(Application application, @Nullable ResponseErrorListener listener) {
        // The listener is null when no ConfigModule set one.
        return new RxErrorHandler(application, listener);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }
}
