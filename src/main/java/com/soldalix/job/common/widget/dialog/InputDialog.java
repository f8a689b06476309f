/*
 * Builds and shows a dialog with a title, one input field and up to two buttons. The constructor
 * inflates the layout and sizes the window at once, so every setter can work on the views right
 * away, in any order, before show. Each button setter records that its button is in use, and show
 * reads those records only to decide whether the divider appears.
 */
package com.soldalix.job.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.soldalix.job.common.R;

/**
 * Builder for a dialog with a title, a one-line input field and up to two buttons. Its width is 80%
 * of the screen. A button dismisses the dialog before its listener runs; the positive listener
 * gets the trimmed input.
 */
public class InputDialog {
    public static class Builder {
        private final Context mContext;
        private Dialog mDialog;
        private TextView tvTitle;
        private EditText etInput;
        private TextView tvPositiveButton;
        private TextView tvNegativeButton;
        private View line;
        /**
         * Set by the button setters and read only in show; a setter called after show leaves the
         * divider as it was.
         */
        private boolean isPositive;
        private boolean isNegative;

        public Builder(Context context) {
            mContext = context;
            initView();
        }

        public Builder setTitle(String title) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
            return this;
        }

        public Builder setHint(String hint) {
            etInput.setHint(hint);
            return this;
        }

        public Builder setPositiveButton(String text, final OnclickPositiveListener listener) {
            isPositive = true;
            tvPositiveButton.setVisibility(View.VISIBLE);
            tvPositiveButton.setText(text);
            // The field is read at click time, so the listener gets what it holds then; e.g. "
            // abc " arrives as "abc". A null listener still leaves a button that only dismisses.
            tvPositiveButton.setOnClickListener(v -> {
                mDialog.dismiss();
                if (listener != null) {
                    listener.onClick(v, etInput.getText().toString().trim());
                }
            });
            return this;
        }

        public Builder setNegativeButton(String text, final View.OnClickListener listener) {
            isNegative = true;
            tvNegativeButton.setVisibility(View.VISIBLE);
            tvNegativeButton.setText(text);
            tvNegativeButton.setOnClickListener(v -> {
                mDialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            });
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean value) {
            // Affects only taps outside the window; the back key still cancels unless
            // cancelability is changed elsewhere.
            mDialog.setCanceledOnTouchOutside(value);
            return this;
        }

        public void show() {
            // The divider between the buttons appears only when both buttons are set.
            line.setVisibility(isNegative && isPositive ? View.VISIBLE : View.GONE);
            mDialog.show();
        }

        /**
         * Runs from the constructor before any setter, since every setter writes into the views
         * found here.
         */
        private void initView() {
            mDialog = new Dialog(mContext, R.style.EasyDialogStyle);
            // Inflated with no parent, so the root's own layout params are not applied; the width
            // is set on the window below instead.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_input_dialog, null);
            tvTitle = view.findViewById(R.id.dialog_title);
            etInput = view.findViewById(R.id.et_input);
            tvPositiveButton = view.findViewById(R.id.dialog_positive);
            tvNegativeButton = view.findViewById(R.id.dialog_negative);
            line = view.findViewById(R.id.line);
            mDialog.setContentView(view);
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
            // E.g. a 1080-pixel-wide screen gives 864; the cast drops any fraction.
            params.width = (int) (dm.widthPixels * 0.8);
            mDialog.getWindow().setAttributes(params);
        }

        public interface OnclickPositiveListener {
            void onClick(View v, String content);
        }
    }
}
