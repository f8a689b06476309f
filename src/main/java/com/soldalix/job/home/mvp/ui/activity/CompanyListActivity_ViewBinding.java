/*
 * Binds the activity's views by id and routes clicks on the search, city and filter views to
 * onViewClicked. unbind reverses this: it nulls the view fields, detaches the click listeners, and
 * refuses to run a second time.
 */
package com.soldalix.job.home.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.home.R;

public class CompanyListActivity_ViewBinding implements Unbinder {
  private CompanyListActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners.
   */
  private View view7f0b03bf;

  private View view7f0b0332;

  private View view7f0b01f6;

  @UiThread
  public CompanyListActivity_ViewBinding(CompanyListActivity target) {
    // Uses the window's decor view as the root for view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyListActivity_ViewBinding(final CompanyListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field in the message.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.tvScreenNum = Utils.findRequiredViewAsType(source, R.id.tv_screen_num, "field 'tvScreenNum'", TextView.class);
    target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f0b03bf = view;
    // The debounced listener passes the click to onViewClicked, which tells the three views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view7f0b0332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The filter area only receives a listener; it has no field.
    view = Utils.findRequiredView(source, R.id.ll_screen, "method 'onViewClicked'");
    view7f0b01f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyListActivity target = this.target;
    // The target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBg = null;
    target.tvScreenNum = null;
    target.ivScreen = null;
    target.tvSearch = null;
    target.tvCity = null;

    view7f0b03bf.setOnClickListener(null);
    view7f0b03bf = null;
    view7f0b0332.setOnClickListener(null);
    view7f0b0332 = null;
    view7f0b01f6.setOnClickListener(null);
    view7f0b01f6 = null;
  }
}
