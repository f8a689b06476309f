/*
 * Shows a small dialog with a title and a per-second countdown, then closes itself and calls a
 * JumpListener when the count reaches zero. builder() must run before the setters and show(),
 * because it creates the dialog and finds the text views; setTime() must come before show() to
 * take effect. The countdown is an RxJava interval, and onDestroy() disposes it.
 */
package com.soldalix.job.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.soldalix.job.common.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class TipDialog {
    private Disposable mdDisposable;
    private Context context;
    private Dialog dialog;

    private TextView tvTitle;
    private TextView tvTime;
    private Display display;

    /**
     * Default countdown length in seconds.
     */
    private static final int COUNT_DOWN = 3;
    private int mCountDown = COUNT_DOWN;


    public TipDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public TipDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_tip, null);

        tvTitle = view.findViewById(R.id.tv_title);
        tvTime = view.findViewById(R.id.tv_time);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 60% of the display width, with dimAmount 0 so the screen behind is not darkened.
        lp.width = (int) (display.getWidth() * 0.6);
        lp.dimAmount = 0.0f;
        dialogWindow.setAttributes(lp);

        return this;
    }

    public TipDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public TipDialog setTime(int time) {
        mCountDown = time;
        return this;
    }

    public TipDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public void show(JumpListener listener) {
        dialog.show();

        // Emits 0 through mCountDown, the first at once and then one per second; with the default
        // 3 the label reads 3, 2, 1, 0, and completion follows the last tick about 3 seconds after
        // show.
        mdDisposable = Flowable.intervalRange(0, mCountDown + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    tvTime.setText(context.getString(R.string.back_login, "" + (mCountDown - aLong)));
                })
                .doOnComplete(() -> {
                    // Closes the dialog before calling the listener, so the listener runs with the
                    // tip already gone.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.jumpTo();
                    }
                })
                .subscribe();
    }

    /**
     * Disposing before the count ends stops the ticks, so neither the dismissal nor the listener
     * call happens.
     */
    public void onDestroy() {
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }

    public interface JumpListener {
        void jumpTo();
    }

}
