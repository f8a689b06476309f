/*
 * Wraps a PopupWindow set up through PopupWindowBuilder, whose setters write straight into one
 * CustomPopWindow until create() builds the PopupWindow. The show methods can dim the host
 * Activity window first. The PopupWindow reports dismissal back to this object, which restores the
 * window and then calls the caller's listener.
 */
package com.soldalix.job.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow 的封装, 由 {@link PopupWindowBuilder} 创建; 可让背景变暗, 关闭时恢复
 */
public class CustomPopWindow implements PopupWindow.OnDismissListener {
    private final Context mContext;
    private View mContentView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mIsFocusable = true;
    private boolean mIsOutside = true;
    /**
     * -1 means the PopupWindow keeps its default animation; build applies only other values.
     */
    private int mAnimationStyle = -1;
    private boolean isBackgroundDark;
    private float mBackgroundDrakValue;
    private PopupWindow.OnDismissListener mOnDismissListener;
    private PopupWindow mPopupWindow;
    /**
     * Set only by darken, so onDismiss restores a window only after dimming has happened at least
     * once.
     */
    private Window mWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        // Does nothing until create() has built the PopupWindow; dimming is applied before the
        // popup is shown.
        if (mPopupWindow != null) {
            darken();
            mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        }
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        return showAsDropDown(anchor, 0, 0);
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (mPopupWindow != null) {
            darken();
            mPopupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // Undoes darken by setting alpha back to 1 and clearing FLAG_DIM_BEHIND, and only then
        // calls the caller's listener.
        if (mWindow != null) {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.alpha = 1.0f;
            mWindow.setAttributes(params);
            mWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    private void darken() {
        // Dimming needs an Activity context to reach its window; with any other Context the popup
        // shows undimmed even when dimming is enabled.
        if (isBackgroundDark && mContext instanceof Activity) {
            mWindow = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams params = mWindow.getAttributes();
            // Values outside the open range (0, 1), including the unset 0, fall back to 0.7:
            // setBgDarkAlpha(0.5f) gives 0.5, while 0, 1 or 1.3 give 0.7.
            params.alpha = mBackgroundDrakValue > 0 && mBackgroundDrakValue < 1 ? mBackgroundDrakValue : 0.7f;
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mWindow.setAttributes(params);
        }
    }

    private PopupWindow build() {
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        if (mAnimationStyle != -1) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        mPopupWindow.setFocusable(mIsFocusable);
        mPopupWindow.setOutsideTouchable(mIsOutside);
        // A transparent background is set only when outside touches should dismiss the popup;
        // otherwise the background is set to null.
        mPopupWindow.setBackgroundDrawable(mIsOutside ? new ColorDrawable(0x00000000) : null);
        // This object listens for dismissal itself so it can restore the window before the caller
        // is told.
        mPopupWindow.setOnDismissListener(this);
        return mPopupWindow;
    }

    /**
     * Each builder owns exactly one CustomPopWindow; calling create() again builds a new
     * PopupWindow and replaces the earlier one in that same object.
     */
    public static class PopupWindowBuilder {
        private final CustomPopWindow mCustomPopWindow;

        public PopupWindowBuilder(Context context) {
            mCustomPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder size(int width, int height) {
            mCustomPopWindow.mWidth = width;
            mCustomPopWindow.mHeight = height;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            mCustomPopWindow.mIsFocusable = focusable;
            return this;
        }

        public PopupWindowBuilder setView(View view) {
            mCustomPopWindow.mContentView = view;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mCustomPopWindow.mAnimationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder enableOutsideTouchableDissmiss(boolean dismiss) {
            mCustomPopWindow.mIsOutside = dismiss;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener onDismissListener) {
            mCustomPopWindow.mOnDismissListener = onDismissListener;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            mCustomPopWindow.isBackgroundDark = isDark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float darkValue) {
            mCustomPopWindow.mBackgroundDrakValue = darkValue;
            return this;
        }

        public CustomPopWindow create() {
            mCustomPopWindow.build();
            return mCustomPopWindow;
        }
    }
}
