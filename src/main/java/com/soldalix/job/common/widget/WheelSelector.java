/*
 * Shows a popup at the bottom of the screen with a non-cyclic wheel of items, each drawn by its
 * name, and reports the chosen item's id and name to a callback. Callers set it up through
 * PopupWindowBuilder, whose create() runs build() to inflate the layout, attach the wheel adapter
 * and wire both buttons; show() must come after build() because it reads the inflated content
 * view. While the popup is up, the host window is faded to 0.7 alpha, and dismissSelector() puts
 * it back to 1 however the popup closes. The item list object is shared with the adapter, so its
 * contents are what the wheel displays.
 */
package com.soldalix.job.common.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.soldalix.job.common.R;
import com.soldalix.job.common.http.entity.ItemEntity;

import java.util.ArrayList;
import java.util.List;

public class WheelSelector implements PopupWindow.OnDismissListener {
    public int mLayoutResId;
    public View mContentView;
    public String mHint;
    /**
     * Created once in the constructor and never reassigned; the builder refills it in place, and
     * build() hands this same instance to the adapter.
     */
    public List<ItemEntity> mDataList;
    public String mConfirmTxt;
    public String mCancelTxt;

    /**
     * Either may be null; the buttons then only dismiss the popup. Both are read at click time,
     * not at build time.
     */
    public CallBack mConfirmListener;
    public CallBack mCancelListener;

    private PopupWindow mPopWindow;
    private Activity mActivity;
    /**
     * Assigned only by show(), so if the popup was never shown, dismissSelector skips the alpha
     * restore.
     */
    private Window mWindow;


    public WheelSelector(Activity mActivity) {
        this.mLayoutResId = R.layout.pop_wheel_selector;
        this.mActivity = mActivity;
        this.mDataList = new ArrayList<>();
    }


    public void build() {
        mContentView = LayoutInflater.from(mActivity).inflate(mLayoutResId, null);
        mPopWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus, a transparent background and outside touch together let a tap outside the popup
        // close it, which runs onDismiss and so restores the window alpha.
        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setOnDismissListener(this);

        TextView cancel = mContentView.findViewById(R.id.tv_cancel);
        TextView confirm = mContentView.findViewById(R.id.tv_confirm);
        TextView hintView = mContentView.findViewById(R.id.tv_hint);
        WheelView wheelView = mContentView.findViewById(R.id.wheel_content);
        wheelView.setTextColorCenter(mActivity.getResources().getColor(R.color.color_06112C));
        wheelView.setTextColorOut(mActivity.getResources().getColor(R.color.color_66708A));
        wheelView.setCyclic(false);
        wheelView.setDividerColor(mActivity.getResources().getColor(R.color.color_D8D8D8));
        wheelView.setTextSize(16);
        wheelView.setLineSpacingMultiplier(2);
        wheelView.setDividerType(WheelView.DividerType.COVER);
        // The adapter holds mDataList itself, not a copy, so the wheel shows whatever that list
        // contains.
        wheelView.setAdapter(new SelectorItemAdapter(mDataList));

        if (!TextUtils.isEmpty(mCancelTxt)) {
            cancel.setText(mCancelTxt);
        }
        // Cancel reports empty id and name instead of a selection, then closes the popup.
        cancel.setOnClickListener(v -> {
            if (mCancelListener != null) {
                mCancelListener.callback(this, "", "");
            }
            dismissSelector();
        });
        if (!TextUtils.isEmpty(mHint)) {
            hintView.setText(mHint);
        }
        if (!TextUtils.isEmpty(mConfirmTxt)) {
            confirm.setText(mConfirmTxt);
        }
        confirm.setOnClickListener(v -> {
            if (mConfirmListener != null) {
                int index = wheelView.getCurrentItem();
                // Guards against an empty list or an out-of-range position: no callback fires, but
                // the popup still closes. With 3 items, a current item of 2 passes and 3 does not.
                if (index < mDataList.size() && index > -1) {
                    String id = mDataList.get(index).getId();
                    String name = mDataList.get(index).getName();
                    mConfirmListener.callback(this, id, name);
                }
            }
            dismissSelector();
        });

    }

    public void show(View rootView) {
        // Assumes the content view's context is an Activity, since the cast would fail otherwise.
        if (mContentView.getContext() != null) {
            mWindow = ((Activity) mContentView.getContext()).getWindow();
            WindowManager.LayoutParams params = mWindow.getAttributes();
            // Fades the activity window behind the popup; dismissSelector sets alpha back to 1.
            params.alpha = 0.7f;
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mWindow.setAttributes(params);
        }
        mPopWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }


    public void dismissSelector() {
        if (mWindow != null) {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.alpha = 1f;
            mWindow.setAttributes(params);
        }
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }

    }

    /**
     * Reads the live wheel position; needs build() to have run first.
     */
    public int getIndex() {
        WheelView wheelView = mContentView.findViewById(R.id.wheel_content);
        return wheelView.getCurrentItem();
    }

    /**
     * Linear search for the first item with this id; with no match the wheel falls back to index
     * 0. For ids "a", "b", "c", passing "b" selects index 1.
     */
    public void setCurrentData(String id) {
        WheelView wheelView = mContentView.findViewById(R.id.wheel_content);
        int index = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            if (id.equals(mDataList.get(i).getId())) {
                index = i;
                break;
            }
        }
        wheelView.setCurrentItem(index);
    }

    /**
     * PopupWindow calls this after every dismissal, including outside taps, so the alpha reset
     * happens even without a button press.
     */
    @Override
    public void onDismiss() {
        dismissSelector();
    }


    /**
     * Wheel adapter that shows each entity's name; a null list counts as zero items.
     */
    public static class SelectorItemAdapter implements WheelAdapter {
        private List<ItemEntity> mDataList;

        public SelectorItemAdapter(List<ItemEntity> data) {
            this.mDataList = data;
        }

        @Override
        public int getItemsCount() {
            if (mDataList == null) return 0;
            return mDataList.size();
        }

        @Override
        public Object getItem(int index) {
            return mDataList.get(index).getName();
        }

        @Override
        public int indexOf(Object o) {
            return 0;
        }
    }


    public interface CallBack {
        void callback(WheelSelector dialog, String id, String name);
    }

    public static class PopupWindowBuilder {

        private WheelSelector mCombinationSelector;

        public PopupWindowBuilder(Activity activity) {
            mCombinationSelector = new WheelSelector(activity);
        }


        public PopupWindowBuilder setLayout(int resId) {
            mCombinationSelector.mLayoutResId = resId;
            return this;
        }

        /**
         * Copies into the existing list instead of replacing it, so the list the adapter holds
         * stays the same object and sees the new items.
         */
        public PopupWindowBuilder setContent(List<ItemEntity> data) {
            mCombinationSelector.mDataList.clear();
            mCombinationSelector.mDataList.addAll(data);
            return this;
        }

        public PopupWindowBuilder setHintText(String text) {
            mCombinationSelector.mHint = text;
            return this;
        }

        /**
         * Null or empty text keeps the label from the layout.
         */
        public PopupWindowBuilder setConfirm(String confirm, CallBack confirmListener) {
            mCombinationSelector.mConfirmTxt = confirm;
            mCombinationSelector.mConfirmListener = confirmListener;
            return this;
        }

        public PopupWindowBuilder setCancel(String cancel, CallBack cancelListener) {
            mCombinationSelector.mCancelTxt = cancel;
            mCombinationSelector.mCancelListener = cancelListener;
            return this;
        }

        /**
         * Layout, hint and button texts are read here, so changing them afterwards leaves the
         * built view unchanged; the listeners are looked up at click time.
         */
        public WheelSelector create() {
            mCombinationSelector.build();
            return mCombinationSelector;
        }
    }

}
