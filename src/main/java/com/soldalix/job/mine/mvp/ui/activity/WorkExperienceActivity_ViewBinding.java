/*
 * Connects WorkExperienceActivity's annotated view fields to the views in its layout and sends
 * clicks on nine of them to onViewClicked. The constructor looks up each view by id under a root
 * view and casts it to the field's type. For each clickable view it also keeps a reference so the
 * listener can be removed later. unbind reverses all of this and can run only once per binding.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class WorkExperienceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private WorkExperienceActivity target;

  /**
   * Each clickable view is kept in these fields only so unbind can clear its listener.
   */
  private View tvRightView;

  private View tvSelectCompanyIndustryView;

  private View tvSelectEntryTimeView;

  private View tvSelectDimissionTimeView;

  private View tvWorkContentView;

  private View tvInputWorkContentView;

  private View ivOpenView;

  private View tvDeleteView;

  private View tvSaveView;

  @UiThread
  public WorkExperienceActivity_ViewBinding(WorkExperienceActivity target) {
    // When binding from an activity, its window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkExperienceActivity_ViewBinding(final WorkExperienceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and this text names the field
    // and method in that error; castView throws in the same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on tv_right does not
    // call saveData twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener forwards to the same onViewClicked, which tells the views apart by id.
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept in a separate
    // field.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.tvCompanyIndustry = Utils.findRequiredViewAsType(source, R.id.tv_company_industry, "field 'tvCompanyIndustry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_company_industry, "field 'tvSelectCompanyIndustry' and method 'onViewClicked'");
    target.tvSelectCompanyIndustry = Utils.castView(view, R.id.tv_select_company_industry, "field 'tvSelectCompanyIndustry'", TextView.class);
    tvSelectCompanyIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvEntryTime = Utils.findRequiredViewAsType(source, R.id.tv_entry_time, "field 'tvEntryTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_entry_time, "field 'tvSelectEntryTime' and method 'onViewClicked'");
    target.tvSelectEntryTime = Utils.castView(view, R.id.tv_select_entry_time, "field 'tvSelectEntryTime'", TextView.class);
    tvSelectEntryTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDimissionTime = Utils.findRequiredViewAsType(source, R.id.tv_dimission_time, "field 'tvDimissionTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_dimission_time, "field 'tvSelectDimissionTime' and method 'onViewClicked'");
    target.tvSelectDimissionTime = Utils.castView(view, R.id.tv_select_dimission_time, "field 'tvSelectDimissionTime'", TextView.class);
    tvSelectDimissionTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPostName = Utils.findRequiredViewAsType(source, R.id.et_post_name, "field 'etPostName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_work_content, "field 'tvWorkContent' and method 'onViewClicked'");
    target.tvWorkContent = Utils.castView(view, R.id.tv_work_content, "field 'tvWorkContent'", TextView.class);
    tvWorkContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_work_content, "field 'tvInputWorkContent' and method 'onViewClicked'");
    target.tvInputWorkContent = Utils.castView(view, R.id.tv_input_work_content, "field 'tvInputWorkContent'", TextView.class);
    tvInputWorkContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open, "field 'ivOpen' and method 'onViewClicked'");
    target.ivOpen = Utils.castView(view, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    ivOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * The target is cleared first, so a second call throws IllegalStateException instead of working
   * on fields that are already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    WorkExperienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from reaching its views after unbinding.
    target.tvRight = null;
    target.tvCompanyName = null;
    target.etCompanyName = null;
    target.tvCompanyIndustry = null;
    target.tvSelectCompanyIndustry = null;
    target.tvEntryTime = null;
    target.tvSelectEntryTime = null;
    target.tvDimissionTime = null;
    target.tvSelectDimissionTime = null;
    target.etPostName = null;
    target.tvWorkContent = null;
    target.tvInputWorkContent = null;
    target.ivOpen = null;
    target.tvDelete = null;
    target.tvSave = null;

    // Each anonymous listener captures the activity, so removing the listeners stops the views
    // from keeping it reachable.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvSelectCompanyIndustryView.setOnClickListener(null);
    tvSelectCompanyIndustryView = null;
    tvSelectEntryTimeView.setOnClickListener(null);
    tvSelectEntryTimeView = null;
    tvSelectDimissionTimeView.setOnClickListener(null);
    tvSelectDimissionTimeView = null;
    tvWorkContentView.setOnClickListener(null);
    tvWorkContentView = null;
    tvInputWorkContentView.setOnClickListener(null);
    tvInputWorkContentView = null;
    ivOpenView.setOnClickListener(null);
    ivOpenView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
