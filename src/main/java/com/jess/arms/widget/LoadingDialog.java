/*
 * Wraps a Dialog that shows a loading message and is sized from the screen width. The constructor
 * only captures the default display. builder() must run before setCancelable, setLoadText or show,
 * because it creates the dialog and text view those methods use. dismiss does nothing if the
 * dialog was never built or is not showing.
 */
package com.jess.arms.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jess.arms.R;

public class LoadingDialog {
 
	private Context  context;
	private Dialog   dialog;
	private TextView tvLoading;
	private Display  display;
  
	public LoadingDialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}
 
	public LoadingDialog builder() {
		View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_loading, null);

		tvLoading = view.findViewById(R.id.tv_loading);

		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);

		Window window = dialog.getWindow();

		WindowManager.LayoutParams lp = window.getAttributes();
		// 80% of the display width, truncated to an int: a display 1080 px wide gives 864.
		lp.width = (int) (display.getWidth() * 0.80);
		return this;
	}

	public void setCancelable(boolean isCancelable) {
		dialog.setCancelable(isCancelable);
	}

	public LoadingDialog setLoadText(String loadText) {
		// Null or empty text keeps whatever the layout shows.
		if (TextUtils.isEmpty(loadText)) {
			return this;
		} else {
			tvLoading.setText(loadText);
		}
		return this;
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		if (null != dialog && dialog.isShowing())
			dialog.dismiss();
	}
}
