package com.soldalix.job.mine.mvp.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import timber.log.Timber;

/**
 * Downloads the apk at the given URL into the app's cache and hands it to the system installer.
 */
public class DownloadInstaller {
    private final Context mContext;
    private final String mUrl;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int status = UpdateStatus.UN_DOWNLOAD;

    public DownloadInstaller(Context context, String url) {
        this.mContext = context;
        this.mUrl = url;
    }

    public void start() {
        if (status == UpdateStatus.DOWNLOADING) {
            return;
        }
        status = UpdateStatus.DOWNLOADING;
        Toast.makeText(mContext, "正在下载新版本...", Toast.LENGTH_SHORT).show();
        new Thread(() -> {
            File apk = new File(mContext.getCacheDir(), "update.apk");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(mUrl).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                status = UpdateStatus.UNINSTALL;
                mHandler.post(() -> install(apk));
            } catch (Exception e) {
                Timber.e(e, "apk download failed");
                status = UpdateStatus.DOWNLOAD_ERROR;
                mHandler.post(() -> Toast.makeText(mContext, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show());
            }
        }).start();
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }
}
