/*
 * Turns any error from a network call into a short Chinese message shown as a toast, picking the
 * message by the exception's type. An ApiException supplies its own message, and its code 999 also
 * clears stored preferences, opens the login route and closes all activities. HTTP status codes
 * are mapped to text by convertStatusCode.
 */
package com.soldalix.job.common.core;

import android.content.Context;
import android.net.ParseException;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.http.ApiException;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DataHelper;
import com.soldalix.job.common.widget.ToastHelper;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        t.printStackTrace();
        String message;
        // The instanceof checks run top to bottom and the first match wins, so a throwable that
        // fits two branches gets the earlier message.
        if (t instanceof UnknownHostException) {//没有连接网络
            message = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {//请求网络超时
            message = "请求网络超时";
        } else if (t instanceof ApiException) {
            ApiException exception = (ApiException) t;
            // The text comes from the server, for example the msg of a DataResponse that
            // ResponseInterceptor rejected with an ApiException.
            message = exception.message;
            if (exception.code==999){
                DataHelper.clearShareprefrence(context);
                ARouter.getInstance().build(RouterPath.LOGIN_ACTIVITY).withCharSequence("to",
                        "com.soldalix.job.ui.activity").navigation();
                AppManager.getAppManager().killAll();
            }
        }  else if (t instanceof HttpException) {//服务器返回的错误信息
            message = convertStatusCode((HttpException) t);
        } else if (
                t instanceof JsonParseException
                        || t instanceof ParseException
                        || t instanceof JSONException
                        || t instanceof JsonIOException) {//请求解析失败
            message = "数据解析错误";
        } else if (t instanceof ConnectException){
            message = "网络连接错误";
        } else {
            message = "服务器异常";
        }
        t.printStackTrace();
        ToastHelper.show(context,message);
    }

    /**
     * 这里可以根据服务器返回的code来自定义,错误信息文本提示
     */
    private String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 401) {
            msg = "未授权";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            // Any other status, for example 502, falls back to the reason phrase of the HTTP
            // response.
            msg = httpException.message();
        }
        return msg;
    }
}
