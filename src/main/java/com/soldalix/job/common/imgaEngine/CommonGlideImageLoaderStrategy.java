/*
 * Loads images into views through Glide and clears them, driven by a config object. loadImage
 * checks its inputs, starts a request from the URL, then applies the config's options in turn
 * (disk cache mode, cross-fade, transformations, placeholders, size and crops) before starting the
 * load into the view. clear cancels requests on the given views and can wipe Glide's disk cache on
 * an IO thread and its memory cache on the main thread.
 */
package com.soldalix.job.common.imgaEngine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.glide.BlurTransformation;
import com.jess.arms.http.imageloader.glide.GlideAppliesOptions;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequest;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * ================================================
 * Glide 实现 {@link BaseImageLoaderStrategy},使用策略模式, 可载入 Gif 的图片
 *
 * ================================================
 */
public class CommonGlideImageLoaderStrategy implements BaseImageLoaderStrategy<CommonImageConfigImpl>, GlideAppliesOptions {


    @Override
    public void loadImage(Context ctx, CommonImageConfigImpl config) {
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");
        // A null or empty URL fails here with a NullPointerException, before any request is built.
        if (TextUtils.isEmpty(config.getUrl())){
            throw new NullPointerException("Url is required");
        }
        Preconditions.checkNotNull(config.getImageView(), "ImageView is required");

        GlideRequest<Drawable> request = GlideArms.with(ctx).load(config.getUrl());


        switch (config.getCacheStrategy()) {
            //增加了图片缓存策略的判断和设置
            //缓存所有版本的图像
            case 0:
                request.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            //不缓存
            case 1:
                request.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            //只缓存转换过后的图片
            case 2:
                request.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;
            //只缓存原始数据
            case 3:
                request.diskCacheStrategy(DiskCacheStrategy.DATA);
                break;
            // 4 picks AUTOMATIC, and any other value outside 0 to 4, such as 7 or -1, falls to the
            // default and caches everything.
            case 4:
                request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
            default:
                request.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
        }

        if (config.isCrossFade()) {
            request.transition(DrawableTransitionOptions.withCrossFade());
        }

        // Each transform or crop call below replaces the transformation set before it instead of
        // stacking, so with radius and blur both enabled only the blur applies, and a later crop
        // such as centerCrop or fitCenter overrides both.
        if (config.isImageRadius()) {
            request.transform(new RoundedCorners(config.getImageRadius()));
        }
        if (config.isBlurImage()){
            request.transform(new BlurTransformation(config.getBlurValue()));
        }

        if (config.getTransformation() != null){
            request.transform(config.getTransformation());
        }


        if (config.getPlaceHolderDrawble() != null) {
            request.placeholder(config.getPlaceHolderDrawble());
        }

        // The resource id placeholder is set after the drawable one, so when both are given the id
        // wins.
        if (config.getPlaceholder() != 0) {
            request.placeholder(config.getPlaceholder());
        }

        if (config.getErrorPic() != 0) {
            request.error(config.getErrorPic());
        }

        if (config.getFallback() != 0){
            request.fallback(config.getFallback());
        }

        // Resizing needs both sizes; a config of 200 by 0 leaves the size to the view.
        if (config.getResizeX() != 0 && config.getResizeY() != 0) {
            request.override(config.getResizeX(), config.getResizeY());
        }

        if (config.isCropCenter()) {
            request.centerCrop();
        }

        if (config.isCropCircle()) {
            request.circleCrop();
        }

        if (config.decodeFormate() != null){
            request.format(config.decodeFormate());
        }

        if (config.isFitCenter()) {
            request.fitCenter();
        }

        // Starts the load; Glide requires into to be called on the main thread.
        request.into(config.getImageView());



    }

    @Override
    public void clear(Context ctx, CommonImageConfigImpl config) {
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");

        // A null or empty view array skips this loop.
        if (config.getImageViews() != null && config.getImageViews().length > 0) {
            for (ImageView imageView : config.getImageViews()) {
                GlideArms.get(ctx).getRequestManagerRetriever().get(ctx).clear(imageView);
            }
        }
        if (config.isClearDiskCache()) {
            // Emits one value only to switch threads: Glide requires disk cache clearing off the
            // main thread and memory clearing on it.
            Observable.just(0).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    Glide.get(ctx).clearDiskCache();
                }
            });
        }
        if (config.isClearMemory()) {
            Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    Glide.get(ctx).clearMemory();
                }
            });
        }
    }


    /**
     * Only logs; the builder is left at Glide's defaults.
     */
    @Override
    public void applyGlideOptions(Context context, GlideBuilder builder) {
        Timber.w("applyGlideOptions");
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

    }
}
