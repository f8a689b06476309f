/*
 * Reads each HTTP response body as text and tries to parse it as a DataResponse. For code 999 it
 * shows the server's message, clears stored preferences, opens the login route and closes every
 * activity. The response is always returned unchanged, and requests pass through untouched.
 */
package com.soldalix.job.common.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DataHelper;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.widget.ToastHelper;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;
    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String s, Interceptor.Chain chain, Response response) {
        // An empty body is skipped, and text that does not parse comes back from parseResponse as
        // null, so neither case does anything.
        if (!TextUtils.isEmpty(s)){
            DataResponse dataResponse= parseResponse(s);
            if (dataResponse!=null && dataResponse.getCode()==999){
                // The toast is posted to the main looper so it runs on the UI thread, because this
                // callback can run off the main thread; the new thread only does the posting.
                new Thread(()->{
                    new Handler(Looper.getMainLooper()).post(()-> ToastHelper.show(context,dataResponse.getMsg()));
                }).start();
                // Preferences are cleared before the login route is opened, and killAll then
                // closes the activities that were open.
                DataHelper.clearShareprefrence(context);
                ARouter.getInstance().build(RouterPath.LOGIN_ACTIVITY).withCharSequence("to","com.soldalix.job.ui.activity").navigation();
                AppManager.getAppManager().killAll();
            }
        }
        return response;
    }

    private DataResponse parseResponse(String s) {
        try {
            // A new Gson is created on each call; only JsonParseException and its subclasses, such
            // as a syntax error, are turned into null.
            return new Gson().fromJson(s, DataResponse.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        return request;
    }
}
