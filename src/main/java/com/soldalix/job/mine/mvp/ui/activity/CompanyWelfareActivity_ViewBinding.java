/*
 * Looks up the activity's views by id under a root view, stores them in its fields, and wires the
 * two clickable ones to onViewClicked. unbind reverses this. The one-argument constructor uses the
 * window's decor view as the root, so the layout must already be set when binding runs.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class CompanyWelfareActivity_ViewBinding implements Unbinder {
  private CompanyWelfareActivity target;

  /**
   * Kept so that unbind can detach this view's click listener.
   */
  private View view7f0b0314;

  private View view7f0b0326;

  public CompanyWelfareActivity_ViewBinding(CompanyWelfareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyWelfareActivity_ViewBinding(final CompanyWelfareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f0b0314 = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_work_time, "field 'tvSelectWorkTime' and method 'onViewClicked'");
    target.tvSelectWorkTime = Utils.castView(view, R.id.tv_select_work_time, "field 'tvSelectWorkTime'", TextView.class);
    view7f0b0326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRestDate = Utils.findRequiredViewAsType(source, R.id.rv_rest_date, "field 'rvRestDate'", RecyclerView.class);
    target.rvOvertimeWork = Utils.findRequiredViewAsType(source, R.id.rv_overtime_work, "field 'rvOvertimeWork'", RecyclerView.class);
    target.rvElseWelfare = Utils.findRequiredViewAsType(source, R.id.rv_else_welfare, "field 'rvElseWelfare'", RecyclerView.class);
    target.etWelfare = Utils.findRequiredViewAsType(source, R.id.et_welfare, "field 'etWelfare'", EditText.class);
  }

  @Override
  public void unbind() {
    CompanyWelfareActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.tvSelectWorkTime = null;
    target.rvRestDate = null;
    target.rvOvertimeWork = null;
    target.rvElseWelfare = null;
    target.etWelfare = null;

    view7f0b0314.setOnClickListener(null);
    view7f0b0314 = null;
    view7f0b0326.setOnClickListener(null);
    view7f0b0326 = null;
  }
}
