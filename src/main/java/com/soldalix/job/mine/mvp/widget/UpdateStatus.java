/*
 * Integer codes for download state: not started, in progress, failed, and completed but not
 * installed.
 */
package com.soldalix.job.mine.mvp.widget;

public interface UpdateStatus {
    /**
     * 未下载
     */
    int UN_DOWNLOAD = -1;
    /**
     * 下载中
     */
    int DOWNLOADING = 0;
    /**
     * 下载失败
     */
    int DOWNLOAD_ERROR = 1;
    /**
     * 下载完成，未安装
     */
    int UNINSTALL = 2;
}
