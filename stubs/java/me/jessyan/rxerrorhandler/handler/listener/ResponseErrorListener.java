// Stand-in for RxErrorHandler's (me.jessyan:rxerrorhandler) ResponseErrorListener: the app's hook for every error that an
// ErrorHandleSubscriber receives.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
