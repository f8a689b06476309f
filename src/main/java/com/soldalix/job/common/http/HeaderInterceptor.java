/*
 * OkHttp interceptor that copies each outgoing request, refreshes a shared header map with the
 * current login token from UserManager and the app version name, then adds every map entry as a
 * header before passing the request on. The map is the same object given to the constructor, so
 * the caller's map changes on each request. With no map, the request goes on unchanged.
 */
package com.soldalix.job.common.http;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.utils.DeviceUtils;
import com.soldalix.job.common.util.UserManager;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private Map<String, String> headers;
    private static final String AUTHORIZATION = "Authorization";
    private static final String COOKIE = "Cookie";
    private static final String DATE = "Date";

    private Context context;

    public HeaderInterceptor(Context context,  Map<String, String> headers) {
        this.headers = headers;
        this.context=context;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        // Locks on the instance because the shared map is written and then iterated for each
        // request; concurrent requests would otherwise race on it.
        synchronized (this) {
            Request.Builder builder = chain.request().newBuilder();
            String token= UserManager.getInstance().getToken(context);
            Request request;
            if (headers != null) {
                //添加header
                if (!TextUtils.isEmpty(token))
                    headers.put("token",token);
                else
                    headers.remove("token");
                // The map is never cleared. An empty token removes any earlier "token" entry,
                // while version is overwritten on each call.
                String version= DeviceUtils.getVersionName(context);
               headers.put("version", version);
                if (headers.size() > 0) {
                    for (String headerKey : headers.keySet()) {
                        // addHeader appends rather than replaces, so a name already on the
                        // incoming request is sent twice.
                        builder.addHeader(headerKey, headers.get(headerKey)).build();
                    }
                }
                request = builder.build();

                return chain.proceed(request);
            } else {
                request = builder.build();
            }
            return chain.proceed(request);
        }
    }
}
