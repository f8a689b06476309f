/*
 * Shows one image full screen in a zoomable PhotoView and closes when the image is tapped. Callers
 * build the launch intent with newIntent, which stores the address under EXTRA_IMAGE_URL. initData
 * reads it back, resolves it through CommonUtils.getImgUrl and loads it into the view with Glide.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.chrisbanes.photoview.PhotoView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.study.R;

@Route(path = "/study/ImageActivivty")
public class ImageActivity extends BaseActivity {

    /**
     * Transition name given to photoView, so a caller's shared-element transition can land on the
     * image.
     */
    public static final String TRANSIT_PIC = "picture";
    public static final String EXTRA_IMAGE_URL = "image_url";
    @BindView(R.id.photoView)
    PhotoView photoView;

    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra(EXTRA_IMAGE_URL, url);
        return intent;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Hides the status bar for this window while the image is shown.
        this.getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_image_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // An exception while reading the extra or starting the load is caught with no action,
            // which leaves the PhotoView without an image.
            try {
                String url = intent.getStringExtra(EXTRA_IMAGE_URL);
                GlideArms.with(this)
                        .load(CommonUtils.getImgUrl(url))
                        .into(photoView);
            } catch (Exception e) {
            }
        }
        // Runs even when there is no intent, so the transition name and the tap-to-close listener
        // are always set.
        ViewCompat.setTransitionName(photoView, TRANSIT_PIC);

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageActivity.this.finish();
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
