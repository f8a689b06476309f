/*
 * Binds CompanyIndustryActivity's views with ButterKnife. The constructor looks up the
 * RecyclerView and the right-hand button, and sends debounced clicks on the button to
 * onViewClicked; unbind releases both. The one-argument constructor searches the window's decor
 * view, and unbind may run only once.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class CompanyIndustryActivity_ViewBinding implements Unbinder {
  private CompanyIndustryActivity target;

  private View view7f0b0314;

  @UiThread
  public CompanyIndustryActivity_ViewBinding(CompanyIndustryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyIndustryActivity_ViewBinding(final CompanyIndustryActivity target, View source) {
    this.target = target;

    View view;
    // This throws if rv_list is missing from source, so the layout must declare it.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view7f0b0314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyIndustryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;

    // Removing the listener drops the reference it captured to the activity.
    view7f0b0314.setOnClickListener(null);
    view7f0b0314 = null;
  }
}
