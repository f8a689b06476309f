/*
 * Connects CompanyFragment to its inflated layout. The constructor looks up each required view in
 * source, stores eleven of them in the fragment's fields and attaches to nine clickable views a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this once: it nulls
 * the fragment's fields, detaches and drops every stored listener view, and throws
 * IllegalStateException on a second call.
 */
package com.soldalix.job.mine.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class CompanyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private CompanyFragment target;

  /**
   * Each View field below keeps one clicked view so unbind can remove its listener; this one holds
   * iv_delete.
   */
  private View view2131427667;

  /**
   * Holds fl_hint.
   */
  private View view2131427604;

  /**
   * Holds layout_contact_we.
   */
  private View view2131427695;

  /**
   * Holds layout_feedback.
   */
  private View view2131427697;

  /**
   * Holds layout_mine_company.
   */
  private View view2131427699;

  /**
   * Holds layout_setting.
   */
  private View view2131427701;

  /**
   * Holds ll_company_message.
   */
  private View view2131427724;

  /**
   * Holds fl_post_manage.
   */
  private View view2131427609;

  /**
   * Holds fl_my_collect.
   */
  private View view2131427608;

  public CompanyFragment_ViewBinding(final CompanyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has another type, so the layout must contain all of these ids.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvPostManageNum = Utils.findRequiredViewAsType(source, R.id.tv_post_manage_num, "field 'tvPostManageNum'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    // Views that are both a field and a click target are found once, cast to their field type, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view2131427667 = view;
    // DebouncingOnClickListener drops a click that comes right after another; a click that gets
    // through reaches onViewClicked with the clicked view, whose id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_hint, "field 'flHint' and method 'onViewClicked'");
    target.flHint = Utils.castView(view, R.id.fl_hint, "field 'flHint'", FrameLayout.class);
    view2131427604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_company, "field 'layoutMineCompany' and method 'onViewClicked'");
    target.layoutMineCompany = Utils.castView(view, R.id.layout_mine_company, "field 'layoutMineCompany'", FrameLayout.class);
    view2131427699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_feedback, "field 'layoutFeedback' and method 'onViewClicked'");
    target.layoutFeedback = Utils.castView(view, R.id.layout_feedback, "field 'layoutFeedback'", FrameLayout.class);
    view2131427697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_contact_we, "field 'layoutContactWe' and method 'onViewClicked'");
    target.layoutContactWe = Utils.castView(view, R.id.layout_contact_we, "field 'layoutContactWe'", FrameLayout.class);
    view2131427695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting, "field 'layoutSetting' and method 'onViewClicked'");
    target.layoutSetting = Utils.castView(view, R.id.layout_setting, "field 'layoutSetting'", FrameLayout.class);
    view2131427701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three rows only need click handling, so no fragment field is set for them.
    view = Utils.findRequiredView(source, R.id.ll_company_message, "method 'onViewClicked'");
    view2131427724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_post_manage, "method 'onViewClicked'");
    view2131427609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_my_collect, "method 'onViewClicked'");
    view2131427608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyFragment target = this.target;
    // A second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so any later use of them sees null.
    target.ivHead = null;
    target.tvName = null;
    target.tvIndustry = null;
    target.tvPostManageNum = null;
    target.tvCollectNum = null;
    target.ivDelete = null;
    target.flHint = null;
    target.layoutMineCompany = null;
    target.layoutFeedback = null;
    target.layoutContactWe = null;
    target.layoutSetting = null;

    // Removing each listener breaks the link from the view back to the fragment before the stored
    // reference is dropped.
    view2131427667.setOnClickListener(null);
    view2131427667 = null;
    view2131427604.setOnClickListener(null);
    view2131427604 = null;
    view2131427699.setOnClickListener(null);
    view2131427699 = null;
    view2131427697.setOnClickListener(null);
    view2131427697 = null;
    view2131427695.setOnClickListener(null);
    view2131427695 = null;
    view2131427701.setOnClickListener(null);
    view2131427701 = null;
    view2131427724.setOnClickListener(null);
    view2131427724 = null;
    view2131427609.setOnClickListener(null);
    view2131427609 = null;
    view2131427608.setOnClickListener(null);
    view2131427608 = null;
  }
}
