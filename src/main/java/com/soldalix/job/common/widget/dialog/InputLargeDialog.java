/*
 * Builds a dialog with an optional title, a text input and up to two buttons, and hands the
 * trimmed input to the positive button's listener. The constructor inflates the layout and creates
 * the Dialog at once, so every setter works on live views and create() only returns that dialog.
 * Each button dismisses the dialog before calling its listener. The divider between the buttons is
 * switched on only in show(), and only when both buttons were set.
 */
package com.soldalix.job.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldalix.job.common.R;

public class InputLargeDialog {
    public static class Builder {

        private Context mContext;
        private ViewHolder mViewHolder;

        private View mView;
        private Dialog mDialog;

        /**
         * Record which buttons were configured; show() reads them to decide on the divider.
         */
        private boolean isPositive;
        private boolean isNegative;

        /**
         * Caches the views of the inflated layout so setters don't look them up again.
         */
        class ViewHolder {
            TextView tvTitle;
            EditText etInput;
            TextView tvPositiveButton;
            TextView tvNegativeButton;
            LinearLayout vgLayout;
            View line;

            public ViewHolder(View view) {
                tvTitle = view.findViewById(R.id.dialog_title);
                etInput = view.findViewById(R.id.et_input);
                tvPositiveButton = view.findViewById(R.id.dialog_positive);
                tvNegativeButton = view.findViewById(R.id.dialog_negative);
                vgLayout = view.findViewById(R.id.dialog_layout);
                line = view.findViewById(R.id.line);

            }
        }

        public Builder(Activity context) {
            mContext = context;
            initView();
        }


        public Builder setTitle(CharSequence title) {
            mViewHolder.tvTitle.setVisibility(View.VISIBLE);
            mViewHolder.tvTitle.setText(title);
            return this;
        }

        public Builder setHint(CharSequence title) {
            mViewHolder.etInput.setVisibility(View.VISIBLE);
            mViewHolder.etInput.setHint(title);
            return this;
        }

        public Builder setPositiveButton(String text, final OnclickPositiveListener Listener) {
            mViewHolder.tvPositiveButton.setVisibility(View.VISIBLE);
            mViewHolder.tvPositiveButton.setText(text);
            isPositive = true;
            // Dismisses first, then passes the input with surrounding whitespace removed, e.g. "
            // abc " becomes "abc"; a null listener just closes the dialog.
            mViewHolder.tvPositiveButton.setOnClickListener(v -> {
                mDialog.dismiss();
                if (Listener != null) {
                    Listener.onClick(v, mViewHolder.etInput.getText().toString().trim());
                }

            });
            return this;
        }

        public Builder setNegativeButton(CharSequence text,
                                         final View.OnClickListener Listener) {
            mViewHolder.tvNegativeButton.setVisibility(View.VISIBLE);
            mViewHolder.tvNegativeButton.setText(text);
            isNegative = true;
            mViewHolder.tvNegativeButton.setOnClickListener(v -> {
                mDialog.dismiss();
                if (Listener != null) {
                    Listener.onClick(v);
                }
            });
            return this;
        }

        /**
         * Same as the other overload but keeps the button's text from the layout.
         */
        public Builder setNegativeButton(final View.OnClickListener Listener) {
            mViewHolder.tvNegativeButton.setVisibility(View.VISIBLE);
            isNegative = true;
            mViewHolder.tvNegativeButton.setOnClickListener(v -> {
                mDialog.dismiss();
                if (Listener != null) {
                    Listener.onClick(v);
                }
            });
            return this;
        }

        /**
         * Usable right after construction because the dialog already exists.
         */
        public Builder setCancelable(boolean value) {
            mDialog.setCancelable(value);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean value) {
            mDialog.setCanceledOnTouchOutside(value);
            return this;
        }

        /**
         * Returns the dialog without the divider check in show(), so showing it directly leaves
         * the divider as the layout defines it.
         */
        public Dialog create() {
            return mDialog;
        }

        public void show() {
            if (isNegative && isPositive) {
                mViewHolder.line.setVisibility(View.VISIBLE);
            }
            if (mDialog != null) {
                mDialog.show();
            }
        }

        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        private void initView() {
            // Runs from the constructor, before any setter, so mViewHolder and mDialog are never
            // null in the builder methods.
            mDialog = new Dialog(mContext, R.style.EasyDialogStyle);
            mView = LayoutInflater.from(mContext).inflate(
                    R.layout.layout_input_large_dialog, null);
            mViewHolder = new ViewHolder(mView);
            mDialog.setContentView(mView);
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) mContext
                    .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                    .getMetrics(dm);
            WindowManager.LayoutParams mParams = mDialog.getWindow()
                    .getAttributes();
            // Dialog width is 80% of the screen width, e.g. 864 px on a 1080 px wide display.
            mParams.width = (int) (dm.widthPixels * 0.8);
            mDialog.getWindow().setAttributes(mParams);
        }

        /**
         * Receives the clicked view and the trimmed input text.
         */
        public interface OnclickPositiveListener {
            void onClick(View v, String str);
        }

    }

}
