/*
 * Binds CompanySiteActivity's tvRight field and forwards its clicks to onViewClicked, then clears
 * both in unbind. The view is kept in tvRightView only so that unbind can remove its listener, and
 * a second unbind throws.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class CompanySiteActivity_ViewBinding implements Unbinder {
  private CompanySiteActivity target;

  private View tvRightView;

  public CompanySiteActivity_ViewBinding(CompanySiteActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CompanySiteActivity_ViewBinding(final CompanySiteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanySiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
