// Stand-in for RxErrorHandler's (me.jessyan:rxerrorhandler) RxErrorHandler: holds the application context and the configured
// ResponseErrorListener, and hands errors to that listener.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mResponseErrorListener;

    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.mContext = context;
        this.mResponseErrorListener = listener;
    }

    public void handleError(Throwable t) {
        if (mResponseErrorListener != null) {
            mResponseErrorListener.handleResponseError(mContext, t);
        }
    }
}
