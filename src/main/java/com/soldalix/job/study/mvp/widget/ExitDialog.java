/*
 * Builds a two-button confirmation dialog from a fixed layout and widens it to 80 percent of the
 * display width; an empty message or button label falls back to a string resource. Every
 * constructor stores its arguments first and then calls init, which inflates the view, fills in
 * the texts and registers the dialog as the click handler for both buttons. A click dismisses the
 * dialog and passes the clicked view to the listener set through setOnClickListener, so the caller
 * tells the buttons apart by view id. A lazily created shared instance is also available through
 * getInstance.
 */
package com.soldalix.job.study.mvp.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.soldalix.job.study.R;

public class ExitDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private View.OnClickListener onClickListener;
    public TextView dialogNegative;
    public TextView dialogPositive;
    public TextView tvContent;
    public String cancelText, confirm;
    private boolean isExit, cancel;//是否是退出弹窗

    private static ExitDialog mInstance;

    /**
     * Double-checked creation: only the first call builds the dialog, so later calls ignore their
     * context and content and return that first dialog.
     */
    public static ExitDialog getInstance(Context mContext, String mContent) {
        if (mInstance == null) {
            synchronized (ExitDialog.class) {
                if (mInstance == null) {
                    mInstance = new ExitDialog(mContext, mContent);
                }
            }
        }
        return mInstance;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The labels are assigned before init because init reads confirm and cancelText to choose
     * between them and the default strings.
     */
    public ExitDialog(Context context, String mContent,String confirmText,String cancelText) {
        super(context, R.style.EasyDialogStyle);
        this.mContext = context;
        this.confirm = confirmText;
        this.cancelText = cancelText;
        init(mContext,mContent);
    }
    public ExitDialog(Context context,String mContent) {
        super(context, R.style.EasyDialogStyle);
        this.mContext = context;
        init(mContext,mContent);
    }

    public ExitDialog(Context context,String mContent, boolean isExit) {
        super(context, R.style.EasyDialogStyle);
        this.mContext = context;
        this.isExit = isExit;
        init(mContext,mContent);
    }

    public void setExit(boolean exit) {
        this.isExit = exit;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    private void init(Context context,String mContent) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.study_dialog_exit_layout, null);
        dialogNegative = (TextView) dialogView.findViewById(R.id.dialog_negative);
        dialogPositive = (TextView) dialogView.findViewById(R.id.dialog_positive);
        dialogNegative.setText(TextUtils.isEmpty(cancelText)?mContext.getString(R.string.study_exam_cancel):cancelText);
        dialogPositive.setText(TextUtils.isEmpty(confirm)?mContext.getString(R.string.study_exam_continue):confirm);
        dialogNegative.setOnClickListener(this);
        dialogPositive.setOnClickListener(this);

        tvContent=dialogView.findViewById(R.id.tv_content);
        tvContent.setText(TextUtils.isEmpty(mContent)?mContext.getString(R.string.hint_save_content):mContent);

        setContentView(dialogView);
        setCanceledOnTouchOutside(cancel);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // For example, a display 1080 pixels wide gives a width of 864; the cast drops any
        // fraction.
        layoutParams.width = (int) (display.getWidth() * 0.8);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a click neither dismisses the dialog nor does anything else. When
        // a listener is set, dismiss runs before the callback, so the dialog is already closing
        // when the listener runs.
        if (onClickListener != null) {
            dismiss();
            onClickListener.onClick(v);
        }
    }
}
