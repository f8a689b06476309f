/*
 * A Glide transformation that blurs a bitmap. It reads all ARGB pixels, runs three
 * horizontal-then-vertical box blur pairs over them, and writes the result into a pooled bitmap of
 * the same size. equals, hashCode and updateDiskCacheKey all include the radius, so Glide caches
 * each radius separately.
 */
package com.jess.arms.http.imageloader.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Blurs an image with the given radius (three box-blur passes, close to a gaussian blur).
 */
public class BlurTransformation extends BitmapTransformation {
    private static final String ID = BlurTransformation.class.getName();
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    private final int radius;

    public BlurTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The source size is used as is; outWidth and outHeight are ignored.
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        int[] pixels = new int[w * h];
        toTransform.getPixels(pixels, 0, w, 0, 0, w, h);
        // A radius of zero or less leaves the pixels unchanged, and the bitmap is only copied.
        if (radius > 0) {
            int[] tmp = new int[w * h];
            for (int pass = 0; pass < 3; pass++) {
                boxBlur(pixels, tmp, w, h, radius, true);
                // Each pass blurs rows from pixels into tmp and then columns from tmp back into
                // pixels, so the result always ends in pixels.
                boxBlur(tmp, pixels, w, h, radius, false);
            }
        }
        Bitmap bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** One box-blur pass along rows (horizontal) or columns, from src into dst. */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        // Horizontal mode walks h rows of w pixels with step 1; vertical mode walks w columns of h
        // pixels with step w. With w=4, column 2 visits indices 2, 6, 10 and so on.
        int step = horizontal ? 1 : w;
        for (int line = 0; line < lines; line++) {
            int start = horizontal ? line * w : line;
            long a = 0, red = 0, g = 0, b = 0;
            // Builds the first window, i from -r to r, with indices clamped. With r=2 the window
            // counts pixel 0 three times, then pixels 1 and 2, which repeats the edge pixel.
            for (int i = -r; i <= r; i++) {
                int p = src[start + clamp(i, len) * step];
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            int n = 2 * r + 1;
            for (int i = 0; i < len; i++) {
                // Each channel is the window sum divided by n and truncated, which always stays
                // between 0 and 255.
                dst[start + i * step] = (int) (a / n) << 24 | (int) (red / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
                // The window slides by dropping index i-r and adding index i+r+1, both clamped.
                // With r=1 the window for i=0 is {0,0,1}; it then drops 0 and adds 2, giving
                // {0,1,2} for i=1.
                int out = src[start + clamp(i - r, len) * step];
                int in = src[start + clamp(i + r + 1, len) * step];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        // Any index outside the line maps to the nearest end, so the edges repeat outward.
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 31;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is written as four big-endian bytes after the class name, so cache keys
        // differ by radius.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
