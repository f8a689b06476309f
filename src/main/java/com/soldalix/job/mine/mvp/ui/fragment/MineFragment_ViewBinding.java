/*
 * Connects MineFragment to its inflated layout. Four views are stored in the fragment's fields,
 * and six rows get a DebouncingOnClickListener that forwards to onViewClicked, each row kept in a
 * field of its own. unbind clears the fragment's fields, detaches and drops those six listeners,
 * and throws IllegalStateException if called again.
 */
package com.soldalix.job.mine.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Row views kept so unbind can detach their listeners; this one holds layout_on_line_resume.
   */
  private View view2131427700;

  /**
   * Holds layout_manage_opinion.
   */
  private View view2131427698;

  /**
   * Holds layout_feedback.
   */
  private View view2131427697;

  /**
   * Holds layout_contact_we.
   */
  private View view2131427695;

  /**
   * Holds layout_setting.
   */
  private View view2131427701;

  /**
   * Holds ll_person_message.
   */
  private View view2131427740;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is missing or the view has the wrong type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // Click-only rows: no fragment field, just a debounced listener that passes the row to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_on_line_resume, "method 'onViewClicked'");
    view2131427700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_manage_opinion, "method 'onViewClicked'");
    view2131427698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_feedback, "method 'onViewClicked'");
    view2131427697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_contact_we, "method 'onViewClicked'");
    view2131427695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting, "method 'onViewClicked'");
    view2131427701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person_message, "method 'onViewClicked'");
    view2131427740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields become null, so code running after unbind must not touch them.
    target.ivHead = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvStatus = null;

    // Each listener is removed before its reference is dropped, so the rows no longer call into
    // the fragment.
    view2131427700.setOnClickListener(null);
    view2131427700 = null;
    view2131427698.setOnClickListener(null);
    view2131427698 = null;
    view2131427697.setOnClickListener(null);
    view2131427697 = null;
    view2131427695.setOnClickListener(null);
    view2131427695 = null;
    view2131427701.setOnClickListener(null);
    view2131427701 = null;
    view2131427740.setOnClickListener(null);
    view2131427740 = null;
  }
}
