/*
 * Wraps Glide for avatars loaded by id with caching off and for rounded images from a full URL. It
 * also resolves a file path to a MediaStore content URI, falling back to a file URI.
 */
package com.soldalix.job.common.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.File;

/**
 * 图片加载 (Glide)
 */
public class ImageHelper {

    /**
     * 头像/公司 logo 以 id 为文件名存放, 上传后文件名不变, 所以不走缓存
     */
    public static void loadAvatar(ImageView imageView, String id, @DrawableRes int placeholder) {
        // The id goes through getImgUrl to build the URL, and the same placeholder is shown while
        // loading and when loading fails.
        Glide.with(imageView.getContext())
                .load(CommonUtils.getImgUrl(id))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    public static void loadRounded(ImageView imageView, String url, @DrawableRes int placeholder) {
        // The url is used as given, not passed through getImgUrl. CenterCrop runs before
        // RoundedCorners, so the 4dp corners are cut on the cropped bitmap.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(imageView.getContext(), 4)))
                .into(imageView);
    }

    /**
     * 文件在媒体库中的 content uri, 不在媒体库时返回文件 uri
     */
    public static Uri getImageContentUri(Context context, String path) {
        // Looks for the image whose DATA column equals path exactly. try-with-resources closes the
        // cursor and accepts a null one, and a null cursor or an empty result falls through to
        // Uri.fromFile.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
            }
        }
        return Uri.fromFile(new File(path));
    }
}
