// Stands in for com.bigkoo.pickerview.view.BasePickerView of the PickerView library (not served): a dialog at the
// bottom of the screen with a title bar (取消 / title / 确定) above a row of wheels. 确定 hands the selection to
// returnData() and closes; 取消 only closes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final Context context;
    protected final LinearLayout wheelsLayout;
    protected final TextView btnCancel;
    protected final TextView btnSubmit;
    protected final TextView tvTitle;
    private final Dialog dialog;

    protected BasePickerView(Context context, PickerOptions options) {
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        RelativeLayout titleBar = new RelativeLayout(context);
        titleBar.setBackgroundColor(options.titleBgColor == null ? Color.parseColor("#F5F5F5") : options.titleBgColor);
        btnCancel = titleButton("取消", options.cancelColor == null ? Color.parseColor("#66708A") : options.cancelColor, padding);
        btnSubmit = titleButton("确定", Color.parseColor("#1731F1"), padding);
        tvTitle = new TextView(context);
        tvTitle.setText(options.titleText);
        tvTitle.setTextColor(Color.parseColor("#06112C"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        RelativeLayout.LayoutParams cancelLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cancelLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        RelativeLayout.LayoutParams submitLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        submitLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleBar.addView(btnCancel, cancelLp);
        titleBar.addView(tvTitle, titleLp);
        titleBar.addView(btnSubmit, submitLp);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));

        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        wheelsLayout.setGravity(Gravity.CENTER);
        if (options.bgColor != null) {
            wheelsLayout.setBackgroundColor(options.bgColor);
        }
        root.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (200 * density)));

        // Shows the picker in a platform Dialog pinned to the bottom of the window. The PickerView
        // library instead attaches its picker to the activity's decor view by default, and uses a
        // dialog only when asked.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        btnCancel.setOnClickListener(v -> dismiss());
        btnSubmit.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
    }

    private TextView titleButton(String text, int color, int padding) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(padding, 0, padding, 0);
        return tv;
    }

    protected void addWheel(View wheel) {
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * Hands the confirmed selection to the listener.
     */
    protected abstract void returnData(View v);

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }
}
