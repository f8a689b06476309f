/*
 * Extends NestedScrollView with a flag that records whether the latest scroll change moved
 * vertically, and intercepts ACTION_DOWN hover events while the flag is set. The flag is cleared
 * on attach and on detach, so each new attachment starts in the not-scrolling state.
 */
package com.soldalix.job.study.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * Description:<滚动过程中拦截按下事件>
 */

public class StudyScrollView extends NestedScrollView {

    private boolean isScrolling;

    public StudyScrollView(Context context) {
        super(context);
        init();
    }

    public StudyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StudyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
         isScrolling = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
         isScrolling = false;
    }

    private void init() {
        setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any vertical movement sets the flag; only a callback with an unchanged Y, or an
                // attach or detach, clears it again.
                isScrolling = (scrollY != oldScrollY);
            }
        });
    }

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        if (isScrolling) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                return true;
            }
        }
        return super.onInterceptHoverEvent(event);
    }
}
