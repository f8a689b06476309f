/*
 * Carries every option for one image load as a set of fixed values. Callers chain Builder setters,
 * then build() passes the builder to the private constructor, which copies each value across. The
 * loader reads the options back through the getters. url, imageView, placeholder and errorPic are
 * inherited from ImageConfig; the rest are declared here. Options that are never set keep the Java
 * defaults of 0, false or null, and several getters treat 0 as off.
 */
package com.soldalix.job.common.imgaEngine;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.jess.arms.http.imageloader.ImageConfig;

/**
 * ================================================
 * {@link CommonGlideImageLoaderStrategy} 的图片加载配置, 通过 {@link Builder} 创建
 * cacheStrategy: 0 ALL, 1 NONE, 2 RESOURCE, 3 DATA, 4 AUTOMATIC
 * ================================================
 */
public class CommonImageConfigImpl extends ImageConfig {
    /**
     * A config that never calls cacheStrategy keeps the default 0, which is the first code in the
     * mapping above.
     */
    private int cacheStrategy;
    private int fallback;
    /**
     * The default 0, or any negative value, makes isImageRadius return false.
     */
    private int imageRadius;
    /**
     * Follows the same rule as imageRadius: only a value above zero makes isBlurImage return true.
     */
    private int blurValue;
    /**
     * resizeX and resizeY are set only together, through Builder.override, and both stay 0 if it
     * is never called.
     */
    private int resizeX;
    private int resizeY;
    /**
     * Drawable placeholder, kept apart from the inherited int placeholder resource; each
     * Builder.placeholder overload fills one of the two, so both can be set at once.
     */
    private Drawable placeHolderDrawble;
    private Transformation<Bitmap> transformation;
    private ImageView[] imageViews;
    private boolean isCrossFade;
    private boolean isCropCenter;
    private boolean isCropCircle;
    private boolean isFitCenter;
    private DecodeFormat formatType;
    private boolean isClearMemory;
    private boolean isClearDiskCache;

    /**
     * Assigns field by field, so later setter calls on the builder don't change this config. The
     * imageViews array and the transformation are assigned by reference, so the builder and the
     * config share the same objects.
     */
    private CommonImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.placeHolderDrawble = builder.placeHolderDrawble;
        this.fallback = builder.fallback;
        this.cacheStrategy = builder.cacheStrategy;
        this.imageRadius = builder.imageRadius;
        this.blurValue = builder.blurValue;
        this.resizeX = builder.resizeX;
        this.resizeY = builder.resizeY;
        this.transformation = builder.transformation;
        this.imageViews = builder.imageViews;
        this.isCrossFade = builder.isCrossFade;
        this.isCropCenter = builder.isCropCenter;
        this.isCropCircle = builder.isCropCircle;
        this.isFitCenter = builder.isFitCenter;
        this.formatType = builder.formatType;
        this.isClearMemory = builder.isClearMemory;
        this.isClearDiskCache = builder.isClearDiskCache;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public int getFallback() {
        return fallback;
    }

    /**
     * Returns true only for a radius above zero: 8 gives true, while 0 or -3 gives false.
     */
    public boolean isImageRadius() {
        return imageRadius > 0;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    public boolean isBlurImage() {
        return blurValue > 0;
    }

    public int getBlurValue() {
        return blurValue;
    }

    public int getResizeX() {
        return resizeX;
    }

    public int getResizeY() {
        return resizeY;
    }

    public Drawable getPlaceHolderDrawble() {
        return placeHolderDrawble;
    }

    public Transformation<Bitmap> getTransformation() {
        return transformation;
    }

    public ImageView[] getImageViews() {
        return imageViews;
    }

    public boolean isCrossFade() {
        return isCrossFade;
    }

    public boolean isCropCenter() {
        return isCropCenter;
    }

    public boolean isCropCircle() {
        return isCropCircle;
    }

    public boolean isFitCenter() {
        return isFitCenter;
    }

    /**
     * Returns null unless setDecodeFormate was called on the builder.
     */
    public DecodeFormat decodeFormate() {
        return formatType;
    }

    public boolean isClearMemory() {
        return isClearMemory;
    }

    public boolean isClearDiskCache() {
        return isClearDiskCache;
    }

    /**
     * Mutable, unsynchronised collector of options. Its private constructor means instances come
     * only from CommonImageConfigImpl.builder(). Each setter returns the same builder for
     * chaining, and calling a setter again overwrites the earlier value.
     */
    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private Drawable placeHolderDrawble;
        private int fallback;
        private int cacheStrategy;
        private int imageRadius;
        private int blurValue;
        private int resizeX;
        private int resizeY;
        private Transformation<Bitmap> transformation;
        private ImageView[] imageViews;
        private boolean isCrossFade;
        private boolean isCropCenter;
        private boolean isCropCircle;
        private boolean isFitCenter;
        private DecodeFormat formatType;
        private boolean isClearMemory;
        private boolean isClearDiskCache;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /**
         * Sets only the resource-id placeholder and leaves any Drawable placeholder from the other
         * overload in place.
         */
        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder placeholder(Drawable placeHolderDrawble) {
            this.placeHolderDrawble = placeHolderDrawble;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder fallback(int fallback) {
            this.fallback = fallback;
            return this;
        }

        public Builder cacheStrategy(int cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
            return this;
        }

        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        public Builder blurValue(int blurValue) {
            this.blurValue = blurValue;
            return this;
        }

        public Builder override(int resizeX, int resizeY) {
            this.resizeX = resizeX;
            this.resizeY = resizeY;
            return this;
        }

        public Builder transformation(Transformation<Bitmap> transformation) {
            this.transformation = transformation;
            return this;
        }

        /**
         * Stores the varargs array as it is; calling with no arguments stores an empty array, not
         * null.
         */
        public Builder imageViews(ImageView... imageViews) {
            this.imageViews = imageViews;
            return this;
        }

        public Builder isCrossFade(boolean isCrossFade) {
            this.isCrossFade = isCrossFade;
            return this;
        }

        public Builder isCropCenter(boolean isCropCenter) {
            this.isCropCenter = isCropCenter;
            return this;
        }

        public Builder isCropCircle(boolean isCropCircle) {
            this.isCropCircle = isCropCircle;
            return this;
        }

        public Builder isFitCenter(boolean isFitCenter) {
            this.isFitCenter = isFitCenter;
            return this;
        }

        public Builder setDecodeFormate(DecodeFormat formatType) {
            this.formatType = formatType;
            return this;
        }

        public Builder isClearMemory(boolean isClearMemory) {
            this.isClearMemory = isClearMemory;
            return this;
        }

        public Builder isClearDiskCache(boolean isClearDiskCache) {
            this.isClearDiskCache = isClearDiskCache;
            return this;
        }

        /**
         * Each call creates a new config from the builder's current values, so one builder can
         * produce several configs that differ by the setters called between builds.
         */
        public CommonImageConfigImpl build() {
            return new CommonImageConfigImpl(this);
        }
    }
}
