/*
 * Lays out a horizontal row whose first inner child fills the view's width and whose other
 * children sit past its right edge, then snaps the scroll offset to either 0 or the combined width
 * of those other children. onMeasure works out that width. onTouchEvent tracks each gesture from
 * its down position, picks tap or swipe from the touch slop, and on release either clicks or snaps
 * open or closed. Rows in one list coordinate through the CollectAdapter found on the enclosing
 * RecyclerView: a down in any row closes the open menu elsewhere, and only the row registered as
 * scrolling reacts to moves.
 */
package com.soldalix.job.home.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldalix.job.home.mvp.ui.adapter.CollectAdapter;

/**
 * 侧滑菜单：第一个子布局是横向的 LinearLayout，其第一个子 View 为内容（宽度撑满屏幕），其余为菜单（如删除按钮）。
 * 左滑超过菜单宽度一半时展开，否则收起；点击内容时回调 CustomOnClickListener。同一列表中只保留一个展开的菜单
 * （通过 CollectAdapter 的 scrollingMenu / holdOpenMenu 协调）。
 */
public class SlidingMenu extends HorizontalScrollView {
    /**
     * Sum of the measured widths of every wrapper child after the first, recomputed on each
     * measure; it is also the scrollX of the fully open position, so with no menu children open
     * and closed coincide at 0.
     */
    private int mMenuWidth;
    /**
     * Set when an open or close animation starts, not when it ends; onLayout and closeOthers read
     * it as the row's resting state.
     */
    private boolean isOpen;
    /**
     * X of the last ACTION_DOWN, in this view's coordinates, used as the origin for the slop test
     * on later moves.
     */
    private float mDownX;
    /**
     * Becomes true once horizontal travel passes the slop and stays true until the next down, so
     * dragging back to the start still ends as a swipe, not a click.
     */
    private boolean isMoved;
    private final int mTouchSlop;
    private CustomOnClickListener mCustomOnClickListener;

    public SlidingMenu(Context context) {
        this(context, null);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Density-scaled distance in pixels a finger must travel before a move counts as a swipe.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCustomOnClickListener(CustomOnClickListener listener) {
        mCustomOnClickListener = listener;
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Registering with the adapter lets it close this row later, when a down lands in another row.
     */
    public void openMenu() {
        smoothScrollTo(mMenuWidth, 0);
        isOpen = true;
        CollectAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.holdOpenMenu(this);
        }
    }

    public void closeMenu() {
        smoothScrollTo(0, 0);
        isOpen = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first child must be a ViewGroup, or this cast throws; with no child or an empty
        // wrapper, the content width is left as it was.
        ViewGroup wrapper = (ViewGroup) getChildAt(0);
        if (wrapper != null && wrapper.getChildCount() > 0) {
            // 内容宽度等于本控件宽度，菜单接在其右侧
            View content = wrapper.getChildAt(0);
            // Set before super.onMeasure so the content is measured at the full width. For
            // example, a 1080px spec gives the content 1080px and pushes the menu to start at
            // x=1080.
            content.getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Summed after super.onMeasure because it needs measured widths. For example, two buttons
        // of 160 and 200 give 360.
        mMenuWidth = 0;
        if (wrapper != null) {
            for (int i = 1; i < wrapper.getChildCount(); i++) {
                mMenuWidth += wrapper.getChildAt(i).getMeasuredWidth();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Each layout snaps back to a resting offset, so a partly dragged position does not
        // survive a relayout and a new mMenuWidth takes effect.
        scrollTo(isOpen ? mMenuWidth : 0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Closing here also covers downs that a child, such as a menu button, goes on to
            // consume, where this view's onTouchEvent may not run.
            closeOthers();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        CollectAdapter adapter = getAdapter();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                isMoved = false;
                closeOthers();
                break;
            case MotionEvent.ACTION_MOVE:
                // 另一行正在滑动时，本行不响应
                if (adapter != null && adapter.getScrollingMenu() != null && adapter.getScrollingMenu() != this) {
                    // Returning false keeps the move away from HorizontalScrollView, so this row
                    // does not scroll while another row owns the gesture.
                    return false;
                }
                // With a slop of 16px and a down at x=100, a move to 110 is ignored, while a move
                // to 120 marks a swipe and claims the adapter's scrolling slot.
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    isMoved = true;
                    if (adapter != null) {
                        adapter.setScrollingMenu(this);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Released on both UP and CANCEL, so other rows respond to moves again.
                if (adapter != null) {
                    adapter.setScrollingMenu(null);
                }
                // A gesture that never passed the slop is a tap; only UP clicks, a CANCEL does
                // nothing, and returning true skips super's fling handling.
                if (!isMoved) {
                    if (ev.getAction() == MotionEvent.ACTION_UP) {
                        performClick();
                    }
                    return true;
                }
                // Snaps to whichever side is nearer, using integer half-width. With mMenuWidth
                // 200, a scrollX of 101 opens and a scrollX of 100 closes.
                if (getScrollX() > mMenuWidth / 2) {
                    openMenu();
                } else {
                    closeMenu();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 点击：菜单展开时收起，否则回调点击事件
     */
    @Override
    public boolean performClick() {
        // super still runs any standard OnClickListener and sends the accessibility click event;
        // after that, a tap on an open row only closes it.
        super.performClick();
        if (isOpen) {
            closeMenu();
        } else if (mCustomOnClickListener != null) {
            mCustomOnClickListener.onClick();
        }
        return true;
    }

    private void closeOthers() {
        CollectAdapter adapter = getAdapter();
        // 本行展开时它就是列表中唯一展开的菜单，不用关闭
        if (!isOpen && adapter != null) {
            // Skipped when this row is open, so a down on the open row itself does not close it.
            adapter.closeOpenMenu();
        }
    }

    private CollectAdapter getAdapter() {
        ViewParent parent = getParent();
        // Walks up through any number of intermediate parents until it reaches a RecyclerView or
        // the top of the hierarchy.
        while (parent != null && !(parent instanceof RecyclerView)) {
            parent = parent.getParent();
        }
        if (parent != null && ((RecyclerView) parent).getAdapter() instanceof CollectAdapter) {
            return (CollectAdapter) ((RecyclerView) parent).getAdapter();
        }
        // Null outside a RecyclerView or with another adapter type; opening, closing and clicking
        // still work, just without cross-row coordination.
        return null;
    }

    public interface CustomOnClickListener {
        void onClick();
    }
}
