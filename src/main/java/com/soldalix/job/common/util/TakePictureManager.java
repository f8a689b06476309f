/*
 * Picks one image from the gallery for an Activity. startTakeWayByAlbum checks the storage read
 * permission and either opens the picker or requests the permission. The host Activity must
 * forward its permission results to onRequestPermissionsResult and its activity results to
 * attachToActivityForResult. A picked image is copied into the cache directory and reported to the
 * listener as a File plus the source Uri, while a denial or a failed copy is reported with an
 * error code.
 */
package com.soldalix.job.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 从相册选择图片: 先申请读取权限, 再打开相册, 选中的图片复制到缓存目录后回调
 */
public class TakePictureManager {
    /**
     * Request codes the host passes back; both handlers ignore results that carry any other code.
     */
    public static final int CODE_ALBUM = 0x2201;
    public static final int CODE_PERMISSION = 0x2202;
    /**
     * 权限被拒绝
     */
    public static final int ERROR_PERMISSION = 1;
    /**
     * 读取图片失败
     */
    public static final int ERROR_READ = 2;

    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};

    private final Activity mActivity;
    private takePictureCallBackListener mListener;

    public TakePictureManager(Activity activity) {
        this.mActivity = activity;
    }

    public void setTakePictureCallBackListener(takePictureCallBackListener listener) {
        this.mListener = listener;
    }

    public void startTakeWayByAlbum() {
        List<String> denied = deniedPermissions();
        if (denied.isEmpty()) {
            openAlbum();
        } else {
            // Requests only the permissions that are still missing, tagged with CODE_PERMISSION so
            // the result can be recognised later.
            ActivityCompat.requestPermissions(mActivity, denied.toArray(new String[0]), CODE_PERMISSION);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != CODE_PERMISSION) {
            return;
        }
        List<String> denied = new ArrayList<>();
        // Pairs each permission with its grant result and stops at the end of the shorter array.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            openAlbum();
        } else if (mListener != null) {
            mListener.failed(ERROR_PERMISSION, denied);
        }
    }

    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, another request code or an empty result ends here with no callback.
        if (requestCode != CODE_ALBUM || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The copy is made even when no listener is set, in which case the file stays in the cache
        // and is not reported.
        File file = copyToCache(uri);
        if (mListener == null) {
            return;
        }
        if (file != null) {
            mListener.successful(false, file, uri);
        } else {
            // A read failure passes an empty list, not null, as deniedPermissions.
            mListener.failed(ERROR_READ, new ArrayList<>());
        }
    }

    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        mActivity.startActivityForResult(intent, CODE_ALBUM);
    }

    private List<String> deniedPermissions() {
        List<String> denied = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private File copyToCache(Uri uri) {
        // The timestamp keeps file names distinct between picks; the .jpg suffix is fixed whatever
        // the source format is.
        File file = new File(mActivity.getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8KB chunks until read returns -1. Both streams close through
            // try-with-resources, and any IOException returns null.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    public interface takePictureCallBackListener {
        void successful(boolean isTailor, File outFile, Uri filePath);

        void failed(int errorCode, List<String> deniedPermissions);
    }
}
