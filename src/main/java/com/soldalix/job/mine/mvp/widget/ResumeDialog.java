/*
 * Shows WorkEntity items in a ViewPager inside a dialog, with a row of dot indicators that follows
 * the current page. setData must be called after construction and before use. It creates one dot
 * per item, installs the adapter and a page listener, and then selects the starting page. The
 * listener and setData share lastPos and mCurrentPos, so each page change turns the new dot blue
 * and the previous one white. The close icon dismisses the dialog.
 */
package com.soldalix.job.mine.mvp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.soldalix.job.common.util.ScreenUtils;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.mvp.model.entity.WorkEntity;
import com.soldalix.job.mine.mvp.ui.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ResumeDialog extends Dialog implements View.OnClickListener {

    private ViewPager vp;
    private LinearLayout layoutDot;
    /**
     * Dot width and height in raw pixels, not converted from dp like the 2dp margins.
     */
    private final int MAX_DOT_SIZE = 40;
    private List<ImageView> mDots;

    public ResumeDialog(Context context) {
        super(context, R.style.EasyDialogStyle);
        init(context);
    }

    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_resume, null);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> ResumeDialog.this.dismiss());
        vp = view.findViewById(R.id.vp);
        layoutDot = view.findViewById(R.id.layout_dot);
        setContentView(view);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.8);
    }

    private int lastPos = 0;
    private int mCurrentPos = 0;

    public void setData(List<WorkEntity> workBeens, int position) {
        this.mCurrentPos = position;
        initData(workBeens);
        // position must lie in 0 to size-1, or mDots.get throws; with three items, position 3
        // fails here.
        setDotType(mCurrentPos, true);
        lastPos = mCurrentPos;
    }

    private void setDotType(int pos, boolean isSelected) {
        mDots.get(pos).setImageResource(
                isSelected ? R.drawable.shape_blue_dots_selected : R.drawable.shape_white_dots);
    }

    private void initData(List<WorkEntity> datas) {
        // A fresh list per call, so mDots holds only the dots created for this data set.
        mDots = new ArrayList<>();
        mDots.clear();
        int dotSize = datas.size();
        addDots(layoutDot, R.drawable.shape_white_dots, dotSize);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(datas, getContext());
        vp.setAdapter(viewPagerAdapter);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mCurrentPos = i;
                // Page 1 to page 2 turns dot 2 blue, turns dot 1 white, then sets lastPos to 2,
                // ready for the next change.
                setDotType(mCurrentPos, true);
                setDotType(lastPos, false);
                lastPos = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // setData sets the starting dot and lastPos again after this call, so the dots end up
        // correct whether or not the listener fires here.
        vp.setCurrentItem(mCurrentPos);
    }

    public void addDots(LinearLayout parent, int bg, int size) {
        for (int i = 0; i < size; i++) {
            ImageView imageView = createDot(bg);
            parent.addView(imageView);
            mDots.add(imageView);
        }
    }

    private ImageView createDot(int bg) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MAX_DOT_SIZE, MAX_DOT_SIZE);
        // 2dp on both left and right sides, so neighbouring dots sit 4dp apart.
        params.setMargins(ScreenUtils.dip2px(getContext(), 2), 0,
                ScreenUtils.dip2px(getContext(), 2), 0);
        imageView.setLayoutParams(params);
        imageView.setImageResource(bg);
        // Each dot gets a unique generated id.
        imageView.setId(View.generateViewId());
        return imageView;
    }

    @Override
    public void onClick(View v) {
        // Clicks are forwarded only when a listener has been set; otherwise they are ignored.
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
    }
}
