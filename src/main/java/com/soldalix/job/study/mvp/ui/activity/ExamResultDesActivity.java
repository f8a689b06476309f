/*
 * Shows the result screen after an exam. It fills three count labels from intent extras and builds
 * an ad banner from a parcelable list. Right after layout, it opens one of two full-screen popups,
 * chosen by the "exam_sign" extra. The back image and the finish button both close the screen. The
 * upgrade popup spins a light-circle image, and its dismiss listener stops that spin; the other
 * popup has no dismiss listener. setupActivityComponent does nothing here.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.soldalix.job.common.listener.PopupWindowDismissListener;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.util.PopWindowUtil;
import com.soldalix.job.common.widget.CustomPopWindow;
import com.soldalix.job.study.R;
import com.soldalix.job.study.R2;
import com.soldalix.job.study.mvp.model.entity.ExamResEntity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;

import timber.log.Timber;

public class ExamResultDesActivity extends BaseActivity {

    @BindView(R2.id.tvSingleTotal)
    AppCompatTextView tvSingleTotal;
    @BindView(R2.id.tvMultiTotal)
    AppCompatTextView tvMultiTotal;
    @BindView(R2.id.tvShortTotal)
    AppCompatTextView tvShortTotal;
    @BindView(R2.id.bannerExam)
    Banner bannerExam;
    @BindView(R2.id.btnFinish)
    Button btnFinish;

    /**
     * Holds the "exam_sign" extra, defaulting to 0. Only 1 selects the upgrade popup; every other
     * value, including a missing extra or a null intent, gives the decrease popup.
     */
    private int sign;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exam_result_des_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Draw behind a transparent status bar
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        Intent intent = getIntent();
        if (intent != null) {
            // A missing count extra is displayed as "0".
            int sTotal = intent.getIntExtra("single_total", 0);
            int mTotal = intent.getIntExtra("multi_total", 0);
            int shortTotal = intent.getIntExtra("short_total", 0);
            sign = intent.getIntExtra("exam_sign", 0);
            tvSingleTotal.setText(String.valueOf(sTotal));
            tvMultiTotal.setText(String.valueOf(mTotal));
            tvShortTotal.setText(String.valueOf(shortTotal));
            // This is null when the extra is absent; initExamBanner then returns early, and the
            // banner gets no adapter.
            ArrayList<ExamResEntity.AdvertList> advertList = intent.getParcelableArrayListExtra("exam_ad_list");
            initExamBanner(advertList);
        }
        Timber.i(String.format("sign %d", sign));
        // Show the result popup once the layout is attached; sign 1 means an upgrade
        btnFinish.post(new Runnable() {
            @Override
            public void run() {
                // Reads the field when the posted task runs, so it sees the value set above, or 0
                // when the intent was null.
                if (ExamResultDesActivity.this.sign == 1) {
                    showExamResUpgradePop();
                } else {
                    showExamResDecreasePop();
                }
            }
        });
    }

    @OnClick({R2.id.imgBack, R2.id.btnFinish})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imgBack || id == R.id.btnFinish) {
            finish();
        }
    }

    /**
     * Binds the ad list to the banner with centre-cropped, rounded images and click routing. A
     * null or empty list leaves the banner untouched.
     */
    private void initExamBanner(ArrayList<ExamResEntity.AdvertList> adList) {
        if (adList == null || adList.size() == 0) {
            return;
        }
        BannerImageAdapter<ExamResEntity.AdvertList> bannerAdapter = new BannerImageAdapter<ExamResEntity.AdvertList>(adList) {
            @Override
            public void onBindView(BannerImageHolder holder, final ExamResEntity.AdvertList data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The image path goes through CommonUtils.getImgUrl before loading. The
                // MultiTransformation crops first and then rounds the corners with radius 8, so
                // the rounding applies to the cropped bitmap. The collect background shows while
                // the image loads.
                GlideArms.with(ExamResultDesActivity.this)
                        .load(CommonUtils.getImgUrl(data.getImg()))
                        .placeholder(getResources().getDrawable(R.mipmap.bg_mine_collect))
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8))))
                        .into(holder.imageView);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only ads of type 1 react to a tap. They open the advert page with the
                        // ad's url plus "?advertId=" and its id, so url "a/b" with id 5 gives
                        // "a/b?advertId=5". Taps on other types do nothing.
                        if (data.getType() == 1) {
                            ARouter.getInstance()
                                    .build("/study/BannerAdvertActivity")
                                    .withString("content", data.getUrl() + "?advertId=" + data.getId())
                                    .withString("title", data.getTitle())
                                    .navigation();
                        }
                    }
                });
            }
        };
        // Registering this activity as a lifecycle observer lets the banner follow the activity's
        // lifecycle; the circle indicator marks the current page.
        bannerExam.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this));
    }

    /**
     * Inflates the upgrade popup and builds it as a full-screen window with a dismiss callback,
     * then starts the rotation. The button dismisses the window, which fires the callback that
     * clears the animation. Without that callback the rotation would keep running on the detached
     * image.
     */
    private void showExamResUpgradePop() {
        View popView = getLayoutInflater().inflate(R.layout.exam_res_upgrade_pop_layout, null);
        Button btnExamResUpgrade = popView.findViewById(R.id.btnExamResUpgrade);
        // Declared final because the anonymous dismiss listener uses it.
        final ImageView imgLightCircle = popView.findViewById(R.id.imgLightCircle);
        final CustomPopWindow popView1 = PopWindowUtil.buildScreenPopWindow(this, popView, true, new PopupWindowDismissListener() {
            @Override
            public Void dismissListener() {
                imgLightCircle.clearAnimation();
                // The listener interface returns Void, so null is the only value to give back.
                return null;
            }
        });
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        // A linear interpolator keeps the rotation at a constant speed instead of the default
        // easing.
        rotateAnim.setInterpolator(new LinearInterpolator());
        imgLightCircle.startAnimation(rotateAnim);
        btnExamResUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popView1.dismiss();
            }
        });
    }

    /**
     * Builds the decrease popup the same way but with no animation, so it passes null for the
     * dismiss listener. The window is built before the button lookup, which is fine because
     * popView is already inflated.
     */
    private void showExamResDecreasePop() {
        View popView = getLayoutInflater().inflate(R.layout.exam_res_decrease_pop_layout, null);
        final CustomPopWindow popView1 = PopWindowUtil.buildScreenPopWindow(this, popView, true, null);
        Button btnExamResDecrease = popView.findViewById(R.id.btnExamResDecrease);
        btnExamResDecrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popView1.dismiss();
            }
        });
    }
}
