/*
 * Connects VersionUpdatesActivity's layout to its code: the three fields tvVersionsNumber, view
 * and tvVersionsCode are looked up by id, and the fl container gets a debounced click listener
 * that calls onViewClicked. unbind clears all of them and throws if it is called again.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class VersionUpdatesActivity_ViewBinding implements Unbinder {
  private VersionUpdatesActivity target;

  private View flView;

  public VersionUpdatesActivity_ViewBinding(VersionUpdatesActivity target) {
    // Lookups run under the window's decor view, so the layout must already be set or the required
    // views are not found and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public VersionUpdatesActivity_ViewBinding(final VersionUpdatesActivity target, View source) {
    this.target = target;

    View view;
    target.tvVersionsNumber = Utils.findRequiredViewAsType(source, R.id.tv_versions_number, "field 'tvVersionsNumber'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvVersionsCode = Utils.findRequiredViewAsType(source, R.id.tv_versions_code, "field 'tvVersionsCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl, "method 'onViewClicked'");
    flView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed, because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VersionUpdatesActivity target = this.target;
    // Clearing target first is what makes a second unbind fail with "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionsNumber = null;
    target.view = null;
    target.tvVersionsCode = null;

    flView.setOnClickListener(null);
    flView = null;
  }
}
