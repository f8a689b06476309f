/*
 * Shows a two-button dialog with a message that falls back to a string resource when the given
 * content is empty. The negative button dismisses the dialog, first finishing the hosting Activity
 * when the exit flag is set. The positive button dismisses the dialog and then passes the click to
 * the listener from setOnClickListener; with no listener set it does nothing and the dialog stays
 * open. getInstance keeps the first dialog it creates in a static field and returns that dialog on
 * every later call, ignoring the context and content passed then.
 */
package com.soldalix.job.mine.mvp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.soldalix.job.mine.R;

public class ExitDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    public TextView dialogNegative;
    public TextView dialogPositive, tvContent;
    public String confirm;
    private boolean isExit;

    private static ExitDialog mInstance;

    public static ExitDialog getInstance(Context context, String content) {
        if (mInstance == null) {
            synchronized (ExitDialog.class) {
                if (mInstance == null) {
                    mInstance = new ExitDialog(context, content);
                }
            }
        }
        return mInstance;
    }

    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ExitDialog(Context context, String content, String confirm) {
        super(context, R.style.EasyDialogStyle);
        this.mContext = context;
        // Assigned before init because init reads it to relabel the positive button. The other
        // constructors leave it null, so the layout's own label is kept.
        this.confirm = confirm;
        init(context, content);
    }

    public ExitDialog(Context context, String content) {
        super(context, R.style.EasyDialogStyle);
        this.mContext = context;
        init(context, content);
    }

    public ExitDialog(Context context, String content, boolean isExit) {
        super(context, R.style.EasyDialogStyle);
        this.mContext = context;
        // onClick reads this flag at click time, not init, so setExit can still change what the
        // negative button does after construction.
        this.isExit = isExit;
        init(context, content);
    }

    public void setExit(boolean exit) {
        isExit = exit;
    }

    private void init(Context context, String content) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_exit, null);
        dialogNegative = view.findViewById(R.id.dialog_negative);
        dialogPositive = view.findViewById(R.id.dialog_positive);
        dialogNegative.setOnClickListener(
                this
        );
        dialogPositive.setOnClickListener(
                this

        );
        tvContent = view.findViewById(R.id.tv_content);
        // Both null and "" count as empty for TextUtils.isEmpty, so either shows the
        // hint_save_content string.
        tvContent.setText(TextUtils.isEmpty(content)?mContext.getString(R.string.hint_save_content):content);
        if (!TextUtils.isEmpty(confirm)) {
            dialogPositive.setText(confirm);
        }
        setContentView(view);
        setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.8);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dialog_negative) {
            if (isExit) {
                ((Activity) mContext).finish();
            }
            dismiss();
        } else {
            if (onClickListener != null) {
                // The dialog is dismissed before the listener runs, so the listener sees it
                // already closing.
                dismiss();
                onClickListener.onClick(view);
            }
        }
    }
}
