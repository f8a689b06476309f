/*
 * Callback that receives download progress, download exceptions, and the signal that installation
 * should begin.
 */
package com.soldalix.job.mine.mvp.widget;

public interface DownloadProgressCallBack {

    void downloadProgress(int progress);

    void downloadException(Exception e);

    /**
     * 下载apk成功，启动安装流程
     */
    void onInstallStart();

}
