package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import java.io.InputStream;

/**
 * The app's Glide module (Glide's compiler generates GlideArms/GlideRequest from it). Lets the configured image
 * loader strategy apply its Glide options. Images load through the app's own OkHttpClient, so they take the same
 * interceptors (and domain setting) as the API.
 */
@GlideModule(glideName = "GlideArms")
public class GlideConfiguration extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        BaseImageLoaderStrategy strategy = strategy(context);
        if (strategy instanceof GlideAppliesOptions) {
            ((GlideAppliesOptions) strategy).applyGlideOptions(context, builder);
        }
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(
                ((BaseApplication) context.getApplicationContext()).getAppComponent().okHttpClient()));
        BaseImageLoaderStrategy strategy = strategy(context);
        if (strategy instanceof GlideAppliesOptions) {
            ((GlideAppliesOptions) strategy).registerComponents(context, glide, registry);
        }
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    private static BaseImageLoaderStrategy strategy(Context context) {
        return ((BaseApplication) context.getApplicationContext()).getAppComponent().imageLoader().getLoadImgStrategy();
    }
}
