/*
 * Binds the toolbar title and web view of BannerAdvertActivity and sends clicks on the back image
 * to onViewClicked. unbind nulls both fields, clears the click listener, and throws if called
 * twice.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.study.R;

public class BannerAdvertActivity_ViewBinding implements Unbinder {
  private BannerAdvertActivity target;

  private View view7f0b00d8;

  @UiThread
  public BannerAdvertActivity_ViewBinding(BannerAdvertActivity target) {
    // Searches the whole window decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerAdvertActivity_ViewBinding(final BannerAdvertActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The back image has no field; only its view is kept, so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0b00d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerAdvertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.webView = null;

    view7f0b00d8.setOnClickListener(null);
    view7f0b00d8 = null;
  }
}
