/*
 * Confirmation dialog with a content text and negative and positive buttons. It is sized to 80% of
 * the display width and is not closed by outside taps. Both constructors apply the style and run
 * init. The negative button only dismisses, while the positive button dismisses and forwards the
 * click to the listener set through setOnClickListener.
 */
package com.hyphenate.easeui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.soldalix.job.common.util.ScreenUtils;

public class AskDialog extends Dialog implements View.OnClickListener {
    public TextView dialogNegative;
    public TextView dialogPositive;
    /**
     * Called only for the positive button; while it is null, that button does nothing.
     */
    private View.OnClickListener onClickListener;
    public TextView tvContent;
    public String confirm;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public AskDialog(Context context, String content,String confirm) {
        super(context, R.style.EasyDialogStyle);
        // Must be assigned before init, which reads it to relabel the positive button.
        this.confirm = confirm;
        init(context, content);
    }

    /**
     * Leaves confirm null, so the positive button keeps the layout's label.
     */
    public AskDialog(Context context, String content) {
        super(context, R.style.EasyDialogStyle);
        init(context, content);
    }

    private void init(Context context, String content) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ask, null);
        dialogNegative = view.findViewById(R.id.dialog_negative);
        dialogPositive = view.findViewById(R.id.dialog_positive);
        dialogNegative.setOnClickListener(this);
        dialogPositive.setOnClickListener(this);
        tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(content);
        // These casts require each view's parent in dialog_ask to be a LinearLayout; any other
        // parent throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
        layoutParams.leftMargin = ScreenUtils.dp2px(20);
        layoutParams.rightMargin = ScreenUtils.dp2px(20);

        LinearLayout.LayoutParams layoutParamsNegative = (LinearLayout.LayoutParams) dialogNegative.getLayoutParams();
        layoutParamsNegative.leftMargin = ScreenUtils.dp2px(20);
        layoutParamsNegative.rightMargin = ScreenUtils.dp2px(10);
        layoutParamsNegative.topMargin = ScreenUtils.dp2px(10);
        layoutParamsNegative.bottomMargin = ScreenUtils.dp2px(20);

        LinearLayout.LayoutParams layoutParamsPositive = (LinearLayout.LayoutParams) dialogPositive.getLayoutParams();
        layoutParamsPositive.leftMargin = ScreenUtils.dp2px(10);
        layoutParamsPositive.rightMargin = ScreenUtils.dp2px(20);
        layoutParamsPositive.topMargin = ScreenUtils.dp2px(10);
        layoutParamsPositive.bottomMargin = ScreenUtils.dp2px(20);

        if (!TextUtils.isEmpty(confirm)) dialogPositive.setText(confirm);

        setContentView(view);
        // Outside taps no longer dismiss the dialog; the back key is not affected here.
        setCanceledOnTouchOutside(false);
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        android.view.WindowManager.LayoutParams params = getWindow()
                .getAttributes();
        // For example, a display 1080 pixels wide gives 864 pixels, and the int cast drops any
        // fraction.
        double width = d.getWidth() * 0.8;
        params.width = (int) width;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_negative) {
            this.dismiss();
        } else {
            // Dismisses before calling the listener, so the listener runs with the dialog already
            // closed.
            if (null != onClickListener) {
                this.dismiss();
                onClickListener.onClick(v);
            }
        }
    }


}
