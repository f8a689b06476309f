// Stands in for the Hyphenate chat SDK's com.hyphenate.EMCallBack (the SDK is native code and cannot run here):
// the result of an asynchronous IM call, handed over on the main thread.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
