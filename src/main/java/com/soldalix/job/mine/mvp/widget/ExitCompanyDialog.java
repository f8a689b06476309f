/*
 * Builds a fixed-width confirmation dialog from the dialog_exit_company layout. When isLeave is
 * true, the title, the first two message lines and both button labels are replaced; otherwise the
 * layout's own texts stay. The third message line always gets a span that colors part of its text.
 * Cancel dismisses the dialog directly. Confirm is only forwarded to the listener given to
 * setOnClickListener, does not dismiss, and does nothing if no listener was set.
 */
package com.soldalix.job.mine.mvp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.soldalix.job.mine.R;

public class ExitCompanyDialog extends Dialog implements View.OnClickListener {

    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Read only inside init during construction, so it decides the texts once and has no later
     * effect.
     */
    private boolean isLeave;

    public ExitCompanyDialog(Context context, boolean isLeave) {
        super(context, R.style.EasyDialogStyle);
        this.isLeave = isLeave;
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_exit_company, null);
        AppCompatTextView tvTitle = view.findViewById(R.id.tv_title);
        AppCompatTextView tvMsg1 = view.findViewById(R.id.tv_msg_1);
        AppCompatTextView tvMsg2 = view.findViewById(R.id.tv_msg_2);
        AppCompatTextView tvMsg3 = view.findViewById(R.id.tv_msg_3);
        AppCompatTextView tvCancel = view.findViewById(R.id.tv_cancel);
        AppCompatTextView tvConfirm = view.findViewById(R.id.tv_confirm);
        if (isLeave) {
            tvTitle.setText("更换公司会对你造成影响");
            tvMsg1.setText("需重新认证新公司");
            tvMsg2.setText("发布的职位被删除");
            tvCancel.setText("放弃更换");
            tvConfirm.setText("继续更换");
        }
        SpannableString spannableString = new SpannableString("超级管理员请登录企业管理平台转移权限");
        // The range 0 to 5 is end-exclusive, so the first five characters are colored;
        // INCLUSIVE_EXCLUSIVE also colors text later inserted at the start but not at the end.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#06112C")), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tvMsg3.setText(spannableString);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is 80% of the display width, truncated by the int cast: a 1081-pixel display gives
        // 864.8, stored as 864.
        lp.width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.8);
    }

    @Override
    public void onClick(View view) {
        // Only tv_cancel and tv_confirm are given this listener, so the else branch handles the
        // confirm button.
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        } else {
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        }
    }
}
