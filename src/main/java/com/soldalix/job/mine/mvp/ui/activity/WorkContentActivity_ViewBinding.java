/*
 * Connects WorkContentActivity's layout to its code. The constructor looks up et_content, tv_num
 * and toolbar_title into the activity's fields. It then puts debounced click listeners on the
 * right toolbar text and the back icon, and both pass the clicked view to onViewClicked. That
 * method tells them apart by id, so both must stay bound to the same method. unbind nulls the
 * activity's fields and detaches the listeners, and a second call throws.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class WorkContentActivity_ViewBinding implements Unbinder {
  private WorkContentActivity target;

  private View tvRightView;

  private View ivBackView;

  public WorkContentActivity_ViewBinding(WorkContentActivity target) {
    // The decor view is the search root, so the content view must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public WorkContentActivity_ViewBinding(final WorkContentActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rebinding the same local to the back icon is fine because the first view is already kept in
    // tvRightView.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkContentActivity target = this.target;
    // target is nulled before the fields are cleared, so any later unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvNum = null;
    target.toolbarTitle = null;

    // Detaching the listeners drops their references to the activity along with the stored views.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
