package com.soldalix.job.mine.mvp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.soldalix.job.mine.R;

/**
 * New-version dialog: tvContent holds the release note; the update button closes the dialog and
 * hands the click to the listener, which starts the download.
 */
public class UpdateDialog extends Dialog {
    public TextView tvContent;
    private View.OnClickListener onClickListener;

    public UpdateDialog(Context context) {
        super(context, R.style.EasyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
        tvContent = view.findViewById(R.id.tv_content);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_update).setOnClickListener(v -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
        setContentView(view);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.8);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
