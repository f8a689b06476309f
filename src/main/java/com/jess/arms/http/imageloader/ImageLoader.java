/*
 * Forwards each load to the strategy given at construction, which GlobalConfigModule supplies;
 * callers pass the config subclass that this strategy expects.
 */
package com.jess.arms.http.imageloader;

import android.content.Context;

/**
 * Loads images through the configured {@link BaseImageLoaderStrategy}.
 */
public final class ImageLoader {
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        mStrategy.loadImage(context, config);
    }

    public BaseImageLoaderStrategy getLoadImgStrategy() {
        return mStrategy;
    }
}
