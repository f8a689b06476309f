// Stand-in for Qiniu's Android SDK (com.qiniu.android.storage.UploadOptions): extra upload parameters
// (custom "x:" variables and the MIME type); the app passes none.
package com.qiniu.android.storage;

import java.util.Map;

public final class UploadOptions {
    final Map<String, String> params;
    final String mimeType;

    public UploadOptions(Map<String, String> params, String mimeType) {
        this.params = params;
        this.mimeType = mimeType;
    }
}
