/*
 * Builds and shows popup windows in two ways: a stateful path on a shared instance, and static
 * builder helpers that return a CustomPopWindow. On the stateful path, makePopupWindow creates and
 * sizes a PopupWindow under an anchor view and must run before showLocationWithAnimation.
 * showLocationWithAnimation dims the host Activity window, shows the popup as a dropdown, and
 * undoes the dimming on dismiss. The popup and dismiss listener live in instance fields, so a
 * second makePopupWindow replaces the earlier popup for later calls. The static builders share the
 * content, width and outside-touch setup, and differ in height, dimming, animation and where the
 * window is shown.
 */
package com.soldalix.job.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.soldalix.job.common.R;
import com.soldalix.job.common.listener.PopupWindowDismissListener;
import com.soldalix.job.common.widget.CustomPopWindow;

public class PopWindowUtil {
    /**
     * Assigned by makePopupWindow and null until then; showLocationWithAnimation uses it without a
     * check.
     */
    private PopupWindow mPopupWindow;
    /**
     * Called after the dimming is restored, when the popup shown by showLocationWithAnimation is
     * dismissed.
     */
    private OnDismissListener mListener;

    private static PopWindowUtil instance;

    private PopWindowUtil() {

    }

    /**
     * The second null check inside the lock keeps two threads that both pass the first check from
     * each creating an instance.
     */
    public static PopWindowUtil getInstance() {
        if (null == instance) {
            synchronized (PopWindowUtil.class) {
                if (null == instance) {
                    instance = new PopWindowUtil();
                }
            }
        }
        return instance;
    }

    public PopWindowUtil makePopupWindow(Context context, View parentView, View itemView, int bgColor) {

        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(outMetrics);

        // Screen height in pixels, used below to size the popup from where parentView sits.
        int height = outMetrics.heightPixels;
        mPopupWindow = new PopupWindow(context);

        mPopupWindow.setBackgroundDrawable(new ColorDrawable(bgColor));
        // The content fills the popup's width and wraps its height.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mPopupWindow.setWidth(parentView.getWidth());
        // Height is two thirds of the space below parentView's bottom. For example, screen 1920
        // and bottom 420 give (1920-420)*2/3 = 1000. The bottom is measured on screen, and
        // getWidth is 0 before layout.
        int[] parentLocation = new int[2];
        parentView.getLocationOnScreen(parentLocation);
        mPopupWindow.setHeight((height - parentLocation[1] - parentView.getHeight()) * 2 / 3);
        mPopupWindow.setContentView(itemView);
        // Being focusable and outside-touchable lets a tap outside the popup, or the back key,
        // dismiss it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Returns the shared instance so the caller can chain showLocationWithAnimation.
        return instance;
    }

    /**
     * @param context
     * @param target      点击的view对象
     * @param xOff        x轴偏移量
     * @param yOff        y轴偏移量
     * @param styleResoce 动画效果
     * @return
     */
    public PopupWindow showLocationWithAnimation(final Context context, View target, int xOff, int yOff, int styleResoce) {
        mPopupWindow.setAnimationStyle(styleResoce);
        //设置成半透明效果
        final Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.5f;
        window.setAttributes(params);
        // xOff/yOff are passed as they are. showAsDropDown measures offsets
        // from the anchor's bottom-left corner.
        mPopupWindow.showAsDropDown(target, xOff, yOff);
        // The dismiss listener is attached after showing. It sets alpha back to 1.0, then notifies
        // mListener if one is set.
        mPopupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params12 = ((Activity) context).getWindow().getAttributes();
            params12.alpha = 1.0f;
            ((Activity) context).getWindow().setAttributes(params12);

            if (mListener != null) {
                mListener.dismiss();
            }
        });
        return mPopupWindow;
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    public void setOnDismissListener(OnDismissListener listener) {
        this.mListener = listener;
    }

    private interface OnDismissListener {
        void dismiss();
    }

    /**
     * 构造popwindow
     *
     * @param context
     * @param mContentView
     * @param animationStyle 动画效果
     * @return
     */
    public static CustomPopWindow buildPopWindow(Context context, View parentView, View mContentView, int animationStyle) {
        // Builds a full-width popup with wrapped height, dark background at alpha 0.7 and the
        // caller's animation. It is shown at the bottom of parentView's window with no offset, and
        // the same window is returned.
        return new CustomPopWindow.PopupWindowBuilder(context)
                .setView(mContentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setAnimationStyle(animationStyle)
                .enableOutsideTouchableDissmiss(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 构造popwindow
     *
     * @param context
     * @param mContentView
     * @param listener
     * @return
     */
    public static CustomPopWindow buildPopWindow(Context context, View parentView, View mContentView, PopupWindowDismissListener listener) {
        // Same content and size as the other overload, but with the fixed PopAnimationStyle and no
        // background darkening. It is shown as a dropdown right under parentView, and the listener
        // is called on dismiss only when non-null.
        return new CustomPopWindow.PopupWindowBuilder(context)
                .setView(mContentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setAnimationStyle(R.style.PopAnimationStyle)
                .setOnDissmissListener(() -> {
                    if (listener != null) {
                        listener.dismissListener();
                    }
                })
                .enableOutsideTouchableDissmiss(true)
                .create()
                .showAsDropDown(parentView, 0, 0);
    }

    /**
     * 构造popwindow
     *
     * @param context
     * @param parentView
     * @param listener
     * @return
     */
    public static CustomPopWindow buildScreenPopWindow(Context context, View parentView, boolean focusable, PopupWindowDismissListener listener) {
        // The given view fills the popup in both dimensions and also serves as the dropdown
        // anchor. Focusability comes from the caller, and the background is darkened at alpha 0.5.
        return new CustomPopWindow.PopupWindowBuilder(context)
                .setView(parentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.MATCH_PARENT)
                .setFocusable(focusable)
                .setAnimationStyle(R.style.PopAnimationStyle)
                .setOnDissmissListener(() -> {
                    if (listener != null) {
                        listener.dismissListener();
                    }
                })
                .setBgDarkAlpha(0.5f)
                .enableBackgroundDark(true)
                .enableOutsideTouchableDissmiss(true)
                .create()
                .showAsDropDown(parentView);
    }


    public static CustomPopWindow buildCustomPopWindow(Context context, View parentView, boolean focusable, PopupWindowDismissListener listener) {
        // Configured like buildScreenPopWindow except for wrapped height and no darkening. It is
        // only created, not shown, so the caller must show the returned window.
        return new CustomPopWindow.PopupWindowBuilder(context)
                .setView(parentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(focusable)
                .setAnimationStyle(R.style.PopAnimationStyle)
                .setOnDissmissListener(() -> {
                    if (listener != null) {
                        listener.dismissListener();
                    }
                })
                .enableOutsideTouchableDissmiss(true)
                .create();
    }


}
