package com.jess.arms.http.imageloader;

import android.content.Context;

/**
 * The image loading engine {@link ImageLoader} uses, set with GlobalConfigModule.Builder#imageLoaderStrategy.
 */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context ctx, T config);

    void clear(Context ctx, T config);
}
