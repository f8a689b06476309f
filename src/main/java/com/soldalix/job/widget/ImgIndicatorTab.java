/*
 * Draws equal-width title TextViews for a ViewPager, with an indicator bar under the current one.
 * setViewPager rebuilds the titles from the pager's adapter and starts listening for page changes.
 * select restyles the titles and records current, which onDraw uses to place the bar. A tap on a
 * title moves the pager, and the pager's page-selected callback then restyles the strip.
 */
package com.soldalix.job.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab strip for a ViewPager: one title per page (the adapter's page titles), the current one bold and blue with a
 * short bar under it. A tap on a title shows its page.
 */
public class ImgIndicatorTab extends LinearLayout implements ViewPager.OnPageChangeListener {
    /**
     * Used both for the selected title and for the indicator bar.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#1730F1");
    private static final int COLOR_NORMAL = Color.parseColor("#66708A");

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int current;

    public ImgIndicatorTab(Context context) {
        this(context, null);
    }

    public ImgIndicatorTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default. Without this call the bar would never be drawn.
        setWillNotDraw(false);
        indicatorPaint.setColor(COLOR_SELECTED);
    }

    public void setViewPager(ViewPager pager) {
        // Detaches from the previous pager, so an old pager stops moving the strip.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A pager without an adapter gives an empty strip, but the listener is still attached.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            final int position = i;
            // The click reads the viewPager field at tap time, so it follows a later setViewPager.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // A width of 0 with weight 1 splits the strip equally: 3 tabs on a 360 px strip get
            // 120 px each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(this);
        // Syncs with the pager's current page now, because onPageSelected fires only for later
        // changes.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
            // Fake bold changes the paint, not the text, so each title is invalidated to redraw
            // it.
            tab.getPaint().setFakeBoldText(i == position);
            tab.invalidate();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips the bar when current is outside the tab range, for example when there are no tabs.
        if (current < 0 || current >= getChildCount()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        android.view.View tab = getChildAt(current);
        // At density 2, a tab from 120 to 240 px is centred at 180. The bar then spans 160 to 200
        // px and is 6 px tall at the bottom edge.
        float center = tab.getLeft() + tab.getWidth() / 2f;
        float half = 10 * density;
        canvas.drawRect(center - half, getHeight() - 3 * density, center + half, getHeight(), indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
