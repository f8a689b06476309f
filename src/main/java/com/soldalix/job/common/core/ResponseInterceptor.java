/*
 * Works as an OkHttp interceptor: it reads each response body that has a content type and parses
 * it as a DataResponse. An unsuccessful result becomes an ApiException, so callers see a failure
 * instead of a normal body. A code of 999 first clears stored preferences, opens the login route
 * and closes all activities. Reading the body uses it up, so a new body made from the same text
 * replaces it on the response passed on.
 */
package com.soldalix.job.common.core;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.ApiException;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DataHelper;
import com.soldalix.job.common.http.entity.DataResponse;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResponseInterceptor implements Interceptor {
    private Context mContext;

    public ResponseInterceptor(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (chain == null) {
            throw new ApiException(999, "请求异常");
        } else {
            Response response = chain.proceed(chain.request());
            if (response.body() != null && response.body().contentType() != null) {
                MediaType type = response.body().contentType();
                // Reads the whole body into memory at once; a response without a body or content
                // type skips all of this and is returned as it is.
                String resultString = response.body().string();
                ResponseBody responseBody = ResponseBody.create(type, resultString);
                TypeAdapter<DataResponse> typeAdapter = new GsonBuilder().create().getAdapter(TypeToken.get(DataResponse.class));
                // Text that is not valid JSON makes this call throw, and that exception leaves the
                // interceptor in place of a response.
                DataResponse dataResponse = typeAdapter.fromJson(resultString);
                if (dataResponse != null) {
                    if (dataResponse.getCode() == 999){
                        DataHelper.clearShareprefrence(mContext);
                        ARouter.getInstance().build(RouterPath.LOGIN_ACTIVITY).navigation();
                        AppManager.getAppManager().killAll();
                    }
                    // The 999 branch does not return, so a 999 response whose isSuccess is false
                    // still ends here and is thrown as an ApiException with the server's code and
                    // message.
                    if (!dataResponse.isSuccess()) {
                        throw new ApiException(dataResponse.getCode(), dataResponse.getMsg());
                    }
                }
                // the original body was consumed above, so hand on a fresh copy
                response = response.newBuilder().body(responseBody).build();
            }
            return response;
        }
    }
}
