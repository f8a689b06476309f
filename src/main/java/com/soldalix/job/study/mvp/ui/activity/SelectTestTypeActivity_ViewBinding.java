/*
 * Binds SelectTestTypeActivity's two RecyclerView fields and sends clicks on iv_back to the
 * activity's onViewClicked. unbind undoes both, and may run only once.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.study.R;

public class SelectTestTypeActivity_ViewBinding implements Unbinder {
  private SelectTestTypeActivity target;

  /**
   * Kept only so unbind can remove the back view's click listener.
   */
  private View view2131427544;

  public SelectTestTypeActivity_ViewBinding(SelectTestTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectTestTypeActivity_ViewBinding(final SelectTestTypeActivity target, View source) {
    this.target = target;

    View view;
    target.rvTestTypeList = Utils.findRequiredViewAsType(source, R.id.rv_test_type_list, "field 'rvTestTypeList'", RecyclerView.class);
    target.rvTestTypeClassify = Utils.findRequiredViewAsType(source, R.id.rv_test_type_classify, "field 'rvTestTypeClassify'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131427544 = view;
    // The listener forwards the clicked view, which onViewClicked checks against R.id.iv_back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SelectTestTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTestTypeList = null;
    target.rvTestTypeClassify = null;

    // Removing the listener drops the reference to the activity that it holds.
    view2131427544.setOnClickListener(null);
    view2131427544 = null;
  }
}
